package callback;

import android.view.View;

/**
 * Hands each click to the callback together with the source id it was built with.
 */
public class ClickHandler implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
