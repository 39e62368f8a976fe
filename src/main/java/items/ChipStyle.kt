package items

/** How a chip is coloured: the app's button styles (app.ui.ButtonStyle), as SectionContent names them. */
typealias ChipStyle = app.ui.ButtonStyle
