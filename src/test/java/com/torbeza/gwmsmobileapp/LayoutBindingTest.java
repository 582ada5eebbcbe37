/*
 * Checks that every layout known to the generated DataBinderMapperImpl inflates to its own
 * BindingImpl class, with every view field bound. The layout ids are read from the mapper's
 * private static lookup table, and each one is inflated into a plain AppCompatActivity.
 */
package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void eachLayoutInflatesToItsBindingWithEveryViewBound() throws Exception {
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The count is pinned, so adding or removing a bound layout fails here until this number
        // is updated.
        assertEquals(122, layouts.size());
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = context.getLayoutInflater();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder impl = new StringBuilder();
            // The snake_case entry name becomes the binding class name, e.g. activity_main gives
            // ActivityMain and then ActivityMainBindingImpl; an empty part, from a doubled
            // underscore, would throw in charAt.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            // Public instance fields of a binding are its views with ids; a null field means the
            // inflated layout lacks that view.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // Runs the binding expressions once with no variables set, so an expression that
            // crashes on unset variables fails the test.
            binding.executePendingBindings();
        }
    }
}
