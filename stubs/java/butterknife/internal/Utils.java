// Stand-in for ButterKnife's Utils: finds and checks the views the _ViewBinding classes bind.
package butterknife.internal;

import android.view.View;

public class Utils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view '" + name(source, id) + "' for " + who);
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return castView(findRequiredView(source, id, who), id, who, type);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View '" + name(view, id) + "' for " + who + " is not of type " + type.getName());
        }
        return type.cast(view);
    }

    private static String name(View view, int id) { return view.getResources().getResourceEntryName(id); }
}
