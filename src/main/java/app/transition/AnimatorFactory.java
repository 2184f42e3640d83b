/*
 * Builds optional enter and exit animators for a drawer view inside a room container; either
 * method may return null.
 */
package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnimatorFactory {

    /**
     * Enter animator
     */
    @Nullable
    Animator createEnterAnimator(@NonNull final ViewGroup roomContainer, @NonNull View drawer);


    /**
     * Exit the animator
     */
    @Nullable
    Animator createExitAnimator(@NonNull final ViewGroup roomContainer, @NonNull View drawer);

}
