/*
 * Inflates every layout that has a generated binding class, found by turning each R.layout field
 * name into the binding's class name through reflection. Each layout must inflate without error.
 * When a *BindingImpl class exists, the inflated object must be an instance of it. All failures
 * are gathered and compared with an empty list, so one run reports every failing layout at once.
 */
package com.zallera.mcom.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.zallera.mcom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen binds its layout through its generated binding class: each layout that has one
 * inflates through it without a missing view, and a data-bound layout comes back as its *BindingImpl
 * (through DataBindingUtil and the app's DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so that layouts using theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                // For example, "cart_list_item" is looked up as CartListItemBinding. Layouts with
                // no such class are skipped and not counted.
                binding = Class.forName("com.zallera.mcom.databinding." + camel(field.getName()) + "Binding");
            } catch (ClassNotFoundException notBound) {
                continue;
            }
            try {
                // Calls the binding's static inflate(LayoutInflater). An error thrown inside it
                // arrives wrapped in InvocationTargetException.
                Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                Class<?> impl = implOf(binding);
                if (impl != null && !impl.isInstance(b)) {
                    failures.add(field.getName() + ": " + b.getClass().getSimpleName());
                }
                bound++;
            } catch (InvocationTargetException e) {
                // Records the underlying cause. Reflection errors of other kinds are not caught
                // and end the test.
                failures.add(field.getName() + ": " + e.getCause());
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // More than 100 layouts must have bound, so a run that finds almost no binding classes
        // fails too.
        assertTrue(bound > 100);
    }

    private static Class<?> implOf(Class<?> binding) {
        try {
            return Class.forName(binding.getName() + "Impl");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Splits on underscores and capitalizes each part. Empty parts from leading or doubled
     * underscores are skipped, so "a__b" gives "AB".
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
