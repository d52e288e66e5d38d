/*
 * Per-side Effect settings live in a SparseArray keyed by absolute horizontal gravity. The setters
 * write into them, and a listener registered in the constructor reads the sliding drawer's entry
 * on every slide. For each content child it sets scale, rotation, translation, elevation and a
 * rounded outline in proportion to slideOffset, and applies that side's scrim colour.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that moves its content aside in 3D as a drawer opens. For the drawer of each
 * gravity it keeps the content's scale, corner radius, elevation and rotation about the vertical
 * axis when that drawer is fully open, and the scrim colour; sliding applies them in proportion
 * to how far the drawer is open.
 */
public class Advance3DDrawerLayout extends DrawerLayout {
    /**
     * Keys are LEFT or RIGHT only: effect() resolves START/END through the layout direction and
     * masks off vertical bits, so START and LEFT share one entry in a left-to-right layout.
     */
    private final SparseArray<Effect> effects = new SparseArray<>();

    private static class Effect {
        /**
         * Defaults leave the content unchanged: scale 1, with zero radius, elevation and rotation.
         */
        float scale = 1f, radius, elevation, rotation;
        int scrimColor = 0x99000000;
    }

    public Advance3DDrawerLayout(Context context) {
        this(context, null);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                int gravity = GravityCompat.getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity, getLayoutDirection());
                Effect effect = effect(gravity);
                setScrimColor(effect.scrimColor);
                boolean left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
                for (int i = 0; i < getChildCount(); i++) {
                    View content = getChildAt(i);
                    // The content is the child without a gravity; drawers have one.
                    if (((LayoutParams) content.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                        continue;
                    }
                    // Linear interpolation from 1 toward the configured scale, e.g. scale 0.8 at
                    // slideOffset 0.5 gives 1 - 0.2 * 0.5 = 0.9.
                    float scale = 1f - (1f - effect.scale) * slideOffset;
                    content.setScaleX(scale);
                    content.setScaleY(scale);
                    content.setRotationY((left ? -effect.rotation : effect.rotation) * slideOffset);
                    // Moves the content by the drawer's width times the offset, rightward for a
                    // left drawer and leftward for a right one, so it follows the drawer's edge.
                    content.setTranslationX((left ? 1 : -1) * drawerView.getWidth() * slideOffset);
                    content.setElevation(effect.elevation * slideOffset);
                    float radius = effect.radius * slideOffset;
                    // A new provider each callback captures this slide's radius.
                    content.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                        }
                    });
                    // Clips only when rounded, so at offset 0 the content is drawn unclipped.
                    content.setClipToOutline(radius > 0);
                }
            }
        });
    }

    public void setViewScale(int gravity, float scale) {
        effect(gravity).scale = scale;
    }

    public void setRadius(int gravity, float radius) {
        effect(gravity).radius = radius;
    }

    public void setViewScrimColor(int gravity, int scrimColor) {
        effect(gravity).scrimColor = scrimColor;
    }

    public void setViewElevation(int gravity, float elevation) {
        effect(gravity).elevation = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        effect(gravity).rotation = rotation;
    }

    private Effect effect(int gravity) {
        int absoluteGravity = GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        Effect effect = effects.get(absoluteGravity);
        if (effect == null) {
            effect = new Effect();
            effects.put(absoluteGravity, effect);
        }
        return effect;
    }
}
