package app.core

/** What the kittyReference commands of package app.kitty run on: the generated queries ([app.kitty2.KittyQueries]) of the database. */
interface KittyHost {
  val queries: Any
}
