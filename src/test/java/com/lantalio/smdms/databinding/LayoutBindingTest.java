/*
 * Finds the binding classes by listing the folder that holds ActivityLoginBinding.class on the
 * test classpath. It calls each class's static inflate through reflection, using an inflater
 * themed with AppThemeCoffeeColor. Failures are collected rather than thrown, so one run reports
 * every broken layout. The single case left out is a layout whose fragment tag cannot inflate
 * outside an activity. Comparing against an empty list puts every failure in the message, and the
 * ActivityLoginBinding check guards against a scan that finds nothing.
 */
package com.lantalio.smdms.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Every checked-in view binding in the build inflates its layout on the app theme and finds each
 * view it names, with the class it expects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The themed context lets the layouts' theme attribute references resolve during
        // inflation.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeCoffeeColor);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> bound = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String name : bindingClasses()) {
            Class<?> cls = Class.forName("com.lantalio.smdms.databinding." + name);
            // Each binding gets its own FrameLayout, so the root takes FrameLayout parameters and
            // no earlier view is left in the parent.
            FrameLayout parent = new FrameLayout(themed);
            try {
                // A generated binding's inflate also looks up each view it names and throws when
                // one is missing, so this call covers the view check too.
                ViewBinding binding = inflate(cls, inflater, parent);
                assertNotNull(name, binding.getRoot());
                bound.add(name);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // A <fragment> tag needs an activity's fragment manager to inflate; its screen's
                // own test inflates it (the customer map), so only that case is left out here.
                if (cause instanceof InflateException && rootCause(cause) instanceof ClassNotFoundException
                        && "android.view.fragment".equals(rootCause(cause).getMessage())) {
                    System.out.println("inflated by its activity: " + name);
                    continue;
                }
                // Records both the direct cause and the deepest one, since an InflateException
                // usually hides the real error.
                failed.add(name + ": " + cause + " <- " + rootCause(cause));
            }
        }
        System.out.println("bound " + bound.size() + " layouts");
        assertEquals("bindings that do not bind their layout", new ArrayList<String>(), failed);
        // Fails if the scan missed the bindings, which would otherwise pass with nothing checked.
        assertTrue(bound.contains("ActivityLoginBinding"));
    }

    /** The binding classes compiled into the build (nested classes aside). */
    private static TreeSet<String> bindingClasses() throws Exception {
        // Turning the resource URL into a File works only while the classes sit in a folder, not
        // inside a jar.
        File dir = new File(LayoutBindingTest.class.getResource("/com/lantalio/smdms/databinding/ActivityLoginBinding.class")
                .toURI()).getParentFile();
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            // The six characters removed are ".class", so "ActivityLoginBinding.class" becomes
            // "ActivityLoginBinding". Names containing "$" are nested classes and are skipped.
            if (f.endsWith("Binding.class") && !f.contains("$")) names.add(f.substring(0, f.length() - 6));
        }
        return names;
    }

    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // The three-argument form inflates without attaching, the way ordinary layouts are
            // bound.
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // a <merge> layout: its binding only inflates into a parent
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // The two-argument form inflates straight into the parent.
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    /**
     * Walks down to the innermost cause, stopping at a throwable that names itself as its cause so
     * the loop ends.
     */
    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }
}
