// Stand-in for ButterKnife's view lookups (shrunk name butterknife.a.c_2): finds and checks the views the _ViewBinding classes bind.
package butterknife.a;

import android.view.View;

public class c_2 {
    public static View a(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view '" + name(source, id) + "' for " + who);
        }
        return view;
    }

    public static <T> T b(View source, int id, String who, Class<T> type) { return a(a(source, id, who), id, who, type); }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View '" + name(view, id) + "' for " + who + " is not of type " + type.getName());
        }
        return type.cast(view);
    }

    private static String name(View view, int id) { return view.getResources().getResourceEntryName(id); }
}
