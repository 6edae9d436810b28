package tv.melnolia.android.ui.live

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambdas of the live screen, created once and shared. */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LiveFragmentKt` {
    /**
     * The Int key identifies this lambda's group to Compose, so each key must stay fixed and
     * unique; false marks the lambda as untracked, since it captures nothing.
     */
    internal var lambda_1: Function4<LazyGridItemScope, Int, Composer?, Int, Unit> = composableLambdaInstance(
        -985540623,
        false,
        `ComposableSingletons$LiveFragmentKt$1`.INSTANCE
    ).cast()
        private set
    /**
     * The cast exposes the shared instance as a plain function type taking a Composer and its
     * change flags.
     */
    internal var lambda_2: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -985540528,
        false,
        `ComposableSingletons$LiveFragmentKt$2`.INSTANCE
    ) as Function2<Composer?, Int, Unit>
        private set
    internal var lambda_3: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -985546681,
        false,
        `ComposableSingletons$LiveFragmentKt$3`.INSTANCE
    ) as Function2<Composer?, Int, Unit>
        private set

    /** A plain JVM cast: a cast to a function type would check the arity, which is 2 here. */
    private fun <T> Any.cast(): T = this as T
}
