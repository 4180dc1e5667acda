/*
 * Animates the controller's animatable to 1.0 with a tween spec as a suspendable, resumable step.
 * invoke builds a fresh instance through create and starts it with invokeSuspend. label records
 * whether the step is starting or resuming. The instance passes itself as the continuation, so the
 * animation resumes it at label 1.
 */
package app.async

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import Continuations.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendTask(
    @JvmField val scope: AnimationController,
    completion: Continuation?
) : Coroutines.SuspendBlock(2, completion),
    Callbacks.BiCallback {

    /**
     * 0 means the animation has not started and 1 means it is resuming after animateTo. Any other
     * value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Because create makes a new instance, label starts at 0 on every call.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as Concurrency.TaskScope
        return (create(
            completion as Continuation,
            coroutineScope
        ) as SuspendTask).invokeSuspend(Constants.Outcome.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ErrorWrapper.AppDefaults.checkResult(result)
                val animatable = scope.animatable
                val spec: TweenSpec = AnimationSpecKt.tween(
                    225,
                    2,
                    Easing.Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk
                )
                // Resumes at label 1 once the value has been animated to 1.0
                label = 1
                // If animateTo completes without suspending, control falls through and the outcome
                // is returned at once.
                if (Animatable.animateTo(
                        animatable, 1.0f, spec, this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            // This branch is reached on resumption after the animation.
            1 -> ErrorWrapper.AppDefaults.checkResult(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Constants.Outcome.INSTANCE
    }

    /**
     * Only scope is carried over, so label resets to 0 in the copy.
     */
    override fun create(
        completion: Continuation,
        value: Any?
    ): Continuation {
        return SuspendTask(scope, completion)
    }
}
