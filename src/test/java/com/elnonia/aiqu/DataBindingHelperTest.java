/*
 * Checks DataBindingHelper's static binding adapters on bare views built from the Robolectric
 * application context. It covers card-code badges, phone-status overlays, the selected flag,
 * handing list data to a RecyclerView's adapter, and loading a screenshot from PNG bytes.
 * ImageView has no getter for the resource it was given, so the tests read it back from the
 * private mResource field through reflection.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnonia.aiqu.util.DataBindingHelper;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The binding adapters the device, buy and history layouts use. */
public class DataBindingHelperTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reflection reaches the private field that setImageResource fills, so this depends on the
     * framework keeping that field name.
     */
    private static int resourceOf(ImageView iv) throws Exception {
        Field f = ImageView.class.getDeclaredField("mResource");
        f.setAccessible(true);
        return f.getInt(iv);
    }

    @Test
    public void cardBadgesAndStatusOverlaysFollowTheirCodes() throws Exception {
        ImageView badge = new ImageView(context);
        String[] codes = {"S", "V", "M", "G"};
        int[] badges = {R.mipmap.id_ic_svip_s, R.mipmap.id_ic_svip_v, R.mipmap.id_ic_svip_m, R.mipmap.id_ic_svip_g};
        for (int i = 0; i < codes.length; i++) {
            // Each code S, V, M and G maps to its own badge mipmap, checked in the order of the
            // two arrays.
            DataBindingHelper.setVipLevel(badge, codes[i]);
            assertEquals(codes[i], badges[i], resourceOf(badge));
        }
        // An unknown code leaves whatever badge was set before, here G from the last loop pass.
        DataBindingHelper.setVipLevel(badge, "X");
        assertEquals("an unknown card keeps the badge", R.mipmap.id_ic_svip_g, resourceOf(badge));

        ImageView overlay = new ImageView(context);
        int[] statuses = {5, 7, 11, 12, -2};
        int[] overlays = {R.mipmap.bg_restart, R.mipmap.bg_reset, R.mipmap.bg_restore, R.mipmap.bg_error, R.mipmap.bg_maintain};
        for (int i = 0; i < statuses.length; i++) {
            // Resetting to status 2 on every pass checks both the hide path for a running phone
            // and the show path for each status.
            DataBindingHelper.setPhoneStatus(overlay, 2);
            assertEquals("running hides the overlay", View.GONE, overlay.getVisibility());
            DataBindingHelper.setPhoneStatus(overlay, statuses[i]);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            // Statuses 5, 7, 11, 12 and -2 map to the restart, reset, restore, error and maintain
            // overlays.
            assertEquals("status " + statuses[i], overlays[i], resourceOf(overlay));
        }

        DataBindingHelper.setSelected(overlay, true);
        assertTrue(overlay.isSelected());
    }

    @Test
    public void listsReachTheAdapterOnlyWhenOneIsSet() {
        RecyclerView rv = new RecyclerView(context);
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        // With no adapter yet, setRvData has to return without failing.
        DataBindingHelper.setRvData(rv, data);
        // convert is left empty because no rows are bound in this test.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            protected void convert(BaseViewHolder holder, String item) { }
        };
        rv.setAdapter(adapter);
        DataBindingHelper.setRvData(rv, data);
        // The adapter holds the very list instance that was passed, not a copy.
        assertSame(data, adapter.getData());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotBytesShowAfterThePlaceholder() {
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        Bitmap placeholder = ((BitmapDrawable) context.getDrawable(R.drawable.cloud_bg_placeholder)).getBitmap();

        ImageView iv = new ImageView(context);
        // Layout params give the view a 40×30 size, matching the shot.
        iv.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
        DataBindingHelper.bytePic(iv, png.toByteArray());
        // The placeholder is set at once, and the decoded bytes replace it later.
        assertTrue(((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(placeholder));
        waitUntil(() -> {
            Drawable d = iv.getDrawable();
            // Pixel (20, 15) is the centre of the 40×30 shot, so red there means the decoded image
            // is showing.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(20, 15) == Color.RED;
        });
    }
}
