/*
 * Runs circular reveal animations that clip a view to a circle centred at x, y, growing to show it
 * or shrinking to hide it, and sets the view's visibility from listeners so it starts visible or
 * ends invisible. Each method starts its animation at once, with the given duration in
 * milliseconds.
 */
package com.sytenia.photogrid.collagemaker.editor.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

public class RevealAnimator {

    public static void circularHide(View view, int x, int y, int duration) {
        // The view's diagonal, the farthest any corner can lie from a centre inside the view; a
        // 300 by 400 view gives 500.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(view, x, y, radius, 0);
        anim.addListener(new HideOnEndListener(view));
        anim.setDuration(duration);
        anim.start();
    }

    public static void circularShow(View view, int x, int y, int duration) {
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(view, x, y, 0, radius);
        anim.addListener(new ShowOnStartListener(view));
        anim.setDuration(duration);
        anim.start();
    }

    static class HideOnEndListener extends AnimatorListenerAdapter {
        final View view;

        HideOnEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Once the clip ends the view would otherwise be shown in full again.
            view.setVisibility(View.INVISIBLE);
        }
    }

    static class ShowOnStartListener extends AnimatorListenerAdapter {
        final View view;

        ShowOnStartListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Made visible while the radius is still 0, so the growing circle is seen.
            view.setVisibility(View.VISIBLE);
        }
    }
}
