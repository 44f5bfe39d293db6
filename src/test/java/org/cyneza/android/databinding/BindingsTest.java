/*
 * Checks that each generated layout binding inflates into its Impl subclass and that every field
 * is the exact view findViewById finds under the same id in the binding's root. Each test then
 * inflates the same layout plainly and checks that bind() on that bare view wires a field to the
 * matching view, so both the inflate and the bind paths are covered. Included layouts are checked
 * as nested bindings of their own Impl type.
 */
package org.cyneza.android.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.cyneza.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built from a fully set-up Activity so inflation uses an activity context and its theme.
     * JUnit makes a fresh test instance per method, so each test gets its own activity.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());

    private View inflate(int layout) {
        // A null parent returns the inflated layout root itself, unattached, so bind() gets the
        // same kind of root that inflate() produces.
        return inflater.inflate(layout, null);
    }

    @Test
    public void locationPicker() {
        ActivityLocationPickerBinding b = ActivityLocationPickerBinding.inflate(inflater);
        // The declared type is the binding; the object behind it must be the Impl subclass.
        assertTrue(b instanceof ActivityLocationPickerBindingImpl);
        View root = b.getRoot();
        // assertSame, not assertEquals: the field must be the identical view instance in this
        // tree.
        assertSame(root.findViewById(R.id.bannerContainer), b.bannerContainer);
        assertSame(root.findViewById(R.id.ivBack), b.ivBack);
        assertSame(root.findViewById(R.id.mapView), b.mapView);
        assertSame(root.findViewById(R.id.tvSearch), b.tvSearch);
        assertSame(root.findViewById(R.id.tvSubmit), b.tvSubmit);
        View plain = inflate(R.layout.activity_location_picker);
        assertSame(plain.findViewById(R.id.mapView), ActivityLocationPickerBinding.bind(plain).mapView);
    }

    @Test
    public void mapPdf() {
        ActivityMapPdfBinding b = ActivityMapPdfBinding.inflate(inflater);
        assertTrue(b instanceof ActivityMapPdfBindingImpl);
        View root = b.getRoot();
        assertSame(root.findViewById(R.id.bannerContainer), b.bannerContainer);
        assertSame(root.findViewById(R.id.ivBack), b.ivBack);
        assertSame(root.findViewById(R.id.pdfView), b.pdfView);
        View plain = inflate(R.layout.activity_map_pdf);
        assertSame(plain.findViewById(R.id.pdfView), ActivityMapPdfBinding.bind(plain).pdfView);
    }

    @Test
    public void prediction() {
        ActivityPredictionBinding b = ActivityPredictionBinding.inflate(inflater);
        assertTrue(b instanceof ActivityPredictionBindingImpl);
        View root = b.getRoot();
        assertSame(root.findViewById(R.id.bannerContainer), b.bannerContainer);
        assertSame(root.findViewById(R.id.getList), b.getList);
        // The include is exposed as its own binding, and its root's parent being this root shows
        // it was bound inside the same tree.
        assertTrue(b.included instanceof HeaderBarBindingImpl);
        assertSame(root, b.included.getRoot().getParent());
        View plain = inflate(R.layout.activity_prediction);
        assertSame(plain.findViewById(R.id.getList), ActivityPredictionBinding.bind(plain).getList);
    }

    @Test
    public void routeList() {
        ActivityRouteListBinding b = ActivityRouteListBinding.inflate(inflater);
        assertTrue(b instanceof ActivityRouteListBindingImpl);
        View root = b.getRoot();
        assertSame(root.findViewById(R.id.bannerContainer), b.bannerContainer);
        assertSame(root.findViewById(R.id.tripList), b.tripList);
        // The field is spelled inclded; hBack and title are reached through the nested TpTopbar
        // binding but must still be the views found from the outer root.
        assertTrue(b.inclded instanceof TpTopbarBindingImpl);
        assertSame(root.findViewById(R.id.hBack), b.inclded.hBack);
        assertSame(root.findViewById(R.id.title), b.inclded.title);
        View plain = inflate(R.layout.activity_route_list);
        assertSame(plain.findViewById(R.id.tripList), ActivityRouteListBinding.bind(plain).tripList);
    }

    @Test
    public void stations() {
        ActivityStationsBinding b = ActivityStationsBinding.inflate(inflater);
        assertTrue(b instanceof ActivityStationsBindingImpl);
        View root = b.getRoot();
        assertSame(root.findViewById(R.id.getList), b.getList);
        assertSame(root.findViewById(R.id.searchArea), b.searchArea);
        assertSame(root.findViewById(R.id.search_bar), b.searchBar);
        assertTrue(b.included instanceof HeaderBarBindingImpl);
        View plain = inflate(R.layout.activity_stations);
        assertSame(plain.findViewById(R.id.search_bar), ActivityStationsBinding.bind(plain).searchBar);
    }
}
