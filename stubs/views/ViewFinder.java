// Stand-in for views.ViewFinder: the view lookup that two ButterKnife bindings call, handed on to
// ButterKnife's own lookup (a required view of the given class, or IllegalStateException naming
// the field).
package views;

import android.view.View;

import butterknife.internal.Utils;

public class ViewFinder {

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
