/*
 * Lets a floating panel be dragged over a dialog's decor view by shifting its FrameLayout margins,
 * and treats a touch that never becomes a drag as a tap. ACTION_DOWN records the raw screen point,
 * and ACTION_MOVE moves the panel once the finger passes the threshold. On ACTION_UP without a
 * drag, the static helper passes the owner's interceptor, this listener's stored values and the
 * touched view's tag to DialogInterceptor.showStackTraceInfo.
 */
package com.obmelor.hook;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class DragTouchListener implements View.OnTouchListener {
        private final FrameLayout panel;
        /**
         * This one params object is mutated and reapplied on every drag step, so margin changes
         * add up across moves.
         */
        private final FrameLayout.LayoutParams lp;
        private final ViewGroup decor;
        private final Context ctx;
        private final DialogDecorRunnable owner;
        private final String tag;
        private final Object dialogObj;

        /**
         * Raw screen coordinates, reset after each applied drag step, so they mark the last
         * applied point rather than the first touch.
         */
        private float downX, downY;
        /**
         * Once set, stays true until the next ACTION_DOWN, which stops the tap action on
         * ACTION_UP.
         */
        private boolean isDrag;

        DragTouchListener(DialogDecorRunnable owner, FrameLayout.LayoutParams lp,
                          FrameLayout panel, Context ctx, String tag,
                          ViewGroup decor, Object dialogObj) {
            this.owner = owner;
    
        this.lp = lp;
        this.panel = panel;
        this.ctx = ctx;
        this.tag = tag;
        this.decor = decor;
        this.dialogObj = dialogObj;
    }

        
        @Override
        public boolean onTouch(View v, MotionEvent event){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    isDrag = false;
                    // Returning true here is what lets this listener receive the later MOVE and UP
                    // events.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // the drag threshold is stored masked
                    float slop = DragSlop.masked ^ 0xfffffd3c;
                    // The threshold applies to the distance from the last applied point, so small
                    // moves add up until they pass it.
                    if (Math.abs(dx) > slop
                            || Math.abs(dy) > slop){
                        isDrag = true;
                        // The cast truncates, so a dx of 12.7 moves the panel 12 pixels, and the
                        // reset below drops the 0.7.
                        lp.leftMargin += (int)dx;
                        lp.topMargin += (int)dy;
                        panel.setLayoutParams(lp);
                        downX = event.getRawX();
                        downY = event.getRawY();
                    }
                    return true;                        // consume move so parent won't take it
                case MotionEvent.ACTION_UP:
                    if (isDrag) return true;
                    // no drag happened, so treat the touch as a click
                    DragTouchListener.showStackTraceInfo(
                            DialogDecorRunnable.getInterceptor(owner),
                            ctx,
                            tag,
                            decor,
                            dialogObj,
                            v.getTag()
                    );

                    return true;
            }
            // Any other action, such as ACTION_CANCEL, is not consumed and leaves isDrag
            // unchanged.
            return false;
        }
    /**
     * The casts throw ClassCastException if the view's tag is not null and not a StackTraceInfo.
     */
    static void showStackTraceInfo(Object interceptor, Object context, Object panelTag, Object decorView, Object dialog, Object info) {
        DialogInterceptor.showStackTraceInfo((DialogInterceptor) interceptor, (Context) context, (String) panelTag,
                (ViewGroup) decorView, dialog, (DialogInterceptor.StackTraceInfo) info);
    }

}
