package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * DrawerSheetContent's item labels and icons: the sheet's singleton lambdas (ComposableLambdas), taken in
 * the order the file uses them (the labels are its texts, the icons between them).
 */
object DrawerSheetLambdas {
    val itemsLabel = of(ComposableLambdas.LAMBDA_0)
    val itemsIcon = of(ComposableLambdas.LAMBDA_1)
    val infoLabel = of(ComposableLambdas.LAMBDA_2)
    val infoIcon = of(ComposableLambdas.LAMBDA_3)
    val actionLabel = of(ComposableLambdas.LAMBDA_4)
    val actionIcon = of(ComposableLambdas.LAMBDA_5)
    val closeLabel = of(ComposableLambdas.LAMBDA_6)
    val closeIcon = of(ComposableLambdas.LAMBDA_7)
    val titleIcon = of(ComposableLambdas.LAMBDA_8)

    private fun of(lambda: e0.d): @Composable () -> Unit = { lambda.real.invoke(currentComposer, 0) }
}
