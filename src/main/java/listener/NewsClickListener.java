/*
 * Callback for a clicked view and its item; AppsAdapter binds one into each row.
 */
package listener;

import android.view.View;

public interface NewsClickListener {
    void onClick(View view, Object item);
}
