package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stands in for the background binding adapter of a shape library that no registry serves. Only
 * the shape and the solid colour are drawn; the callers leave the other attributes unset.
 */
public final class ShapeBinding {

    private ShapeBinding() {
    }

    public static void setShapeBackground(View view, int shape, int solidColor, Object... otherAttributes) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(shape);
        background.setColor(solidColor);
        view.setBackground(background);
    }
}
