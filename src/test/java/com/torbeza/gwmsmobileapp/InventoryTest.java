package com.torbeza.gwmsmobileapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbeza.gwmsmobileapp.views.activitys.MainActivity;
import com.torbeza.gwmsmobileapp.views.activitys.RestockActivity;

import org.junit.Test;

public class InventoryTest extends AppTestBase {

    private <T extends Activity> T open(String tile) throws Exception {
        MainActivity main = start();
        ((EditText) main.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView().findViewById(R.id.ed_search)).setText(tile);
        RecyclerView menu = main.findViewById(R.id.rv_menu_list);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        click(menu.getChildAt(0).findViewById(R.id.cv_mainview));
        return next(main);
    }

    @Test
    public void restockListSearchesAndRefreshes() throws Exception {
        RestockActivity restock = open("Restock");
        RecyclerView list = restock.findViewById(R.id.rv_restock);
        assertEquals(2, list.getAdapter().getItemCount());
        EditText search = restock.findViewById(R.id.ed_search);
        search.setText("flt");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        JsonObject job = server.state().getAsJsonArray("hotshots").get(0).getAsJsonObject().deepCopy();
        job.addProperty("jobid", "603");
        server.state().getAsJsonArray("hotshots").add(job);
        restock.onRefresh();
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
