/*
 * Checks under Robolectric that whichever activity the package declares as its launcher shows one
 * list row per stored obra. Rows appear in creation order, and each row's text equals that obra's
 * toString().
 */
package cl.pelreria.vizu.vizu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cl.pelreria.vizu.vizu.Model.Obra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheStoredObras() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Obra casa = new Obra();
        casa.setNombre("Casa");
        casa.create(context);
        Obra edificio = new Obra();
        edificio.setNombre("Edificio Central");
        edificio.create(context);

        // The launcher is found through the package's launch intent rather than named directly, so
        // the test follows whatever activity the manifest marks as launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("cl.pelreria.vizu.vizu");
        // asSubclass narrows the loaded class so buildActivity accepts it; a launcher that is not
        // an Activity fails here with ClassCastException.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through resume, so its adapter is in place before
        // android.R.id.list, the ListActivity list id, is read.
        ListView list = Robolectric.buildActivity(launcher, intent).setup().get().findViewById(android.R.id.list);

        assertEquals(2, list.getCount());
        // Each row is rendered with no recycled view, and the cast relies on simple_list_item_1
        // rows being a single TextView.
        assertEquals(casa.toString(), ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(edificio.toString(), ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }
}
