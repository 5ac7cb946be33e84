// Stand-in for ButterKnife's entry point: builds the generated <target class>_ViewBinding for a target and view.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder bind(Activity target) { return bind(target, target.getWindow().getDecorView()); }

    public static Unbinder bind(Object target, View source) {
        Class<?> type = target.getClass();
        try {
            return (Unbinder) Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader())
                    .getConstructor(type, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Throws when no binding exists, unlike ButterKnife, which searches superclasses and
            // returns an empty unbinder.
            throw new RuntimeException("No view binding for " + type.getName(), e);
        }
    }
}
