package cl.pelreria.vizu.vizu;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import cl.pelreria.vizu.vizu.Model.Obra;

/**
 * Launcher activity: lists the stored obras, each row shown by Obra.toString().
 */
public class MainActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once here, so obras stored later appear only when the activity is
        // created again.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Obra.getProcesadas(this)));
    }
}
