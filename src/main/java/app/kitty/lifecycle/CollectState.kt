package app.kitty.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** A view model's state as Compose state, as the screens of the merged app/compose/util/CardGrid.kt read it. */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
