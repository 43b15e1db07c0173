package bindingadapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageBindingAdapter {
    public static void setImage(AppCompatImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
