package resources;

import com.pelmemex.direct.R;

/** Color ids, read by name. */
public abstract class ColorIds {

    // The stroke of an input box (Material's text-input stroke colour).
    public static int inputStroke = R.color.design_box_stroke_color;
}
