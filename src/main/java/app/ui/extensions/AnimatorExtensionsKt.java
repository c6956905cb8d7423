/*
 * Suspends the calling coroutine until an Animator finishes, and links the two in both directions.
 * Cancelling the coroutine cancels the animator. When the animator ends, a listener resumes the
 * coroutine with Unit if the animation ran to completion, or cancels the coroutine if it was
 * cancelled first. Nothing here starts the animator, so one that never runs leaves the caller
 * suspended until its coroutine is cancelled.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public abstract class AnimatorExtensionsKt
{

    // Suspends until the animation ends; a cancelled animation cancels the coroutine
    public static final Object awaitAnimationEnd(Animator animator, Continuation<? super Unit> continuation)
    {
        // The continuation is intercepted so that resuming it goes through the coroutine's
        // dispatcher.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // This is called before registering the cancellation handler, so the continuation is tied
        // to the caller's job before anything can resume it.
        cancellableContinuationImpl.initCancellability();
        CancellableContinuation cancellable = cancellableContinuationImpl;
        cancellableContinuationImpl.invokeOnCancellation(new Function1()
        {
            public final void onCancel(Throwable error)
            {
                // Android reports a cancel to listeners as onAnimationCancel followed by
                // onAnimationEnd. By then the continuation is no longer active, so the end
                // callback returns early.
                animator.cancel();
            }

            @Override
            public Object invoke(Object o)
            {
                onCancel((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        );
        animator.addListener(new AnimatorListenerAdapter()
        {
            // Starts true and is cleared by onAnimationCancel, which Android calls before
            // onAnimationEnd, so the end callback can tell the two outcomes apart.
            public boolean completedNormally = true;

            @Override
            public void onAnimationCancel(Animator animation)
            {
                Intrinsics.checkNotNullParameter(animation, "animation");
                this.completedNormally = false;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The listener removes itself first, so a later run of the same animator cannot
                // resume this continuation again.
                animation.removeListener(this);
                // If the coroutine has already been cancelled there is nothing left to resume.
                if (!cancellable.isActive()) {
                    return;
                }
                if (this.completedNormally) {
                    CancellableContinuation target = cancellable;
                    Result.Companion companion = Result.Companion;
                    target.resumeWith(Unit.INSTANCE);
                } else {
                    cancellable.cancel(null);
                }
            }
        }
        );
        // COROUTINE_SUSPENDED means the caller waits for a listener callback. Any other result
        // means the continuation finished synchronously, and Unit is returned.
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
