/*
 * Lets content animate in or out after a delay, over a duration.
 */
package ui.animation;

public interface ContentAnimation {

    void animateContentIn(int delay, int duration);

    void animateContentOut(int delay, int duration);
}
