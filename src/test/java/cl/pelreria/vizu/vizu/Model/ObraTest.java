/*
 * Exercises Obra's database round trip under Robolectric. Objects built by the obra helper are
 * created, then read back by getProcesadas or cleared by deleteAll. Separate tests cover the
 * registered count kept by insertData, upObra and getRegistradas, and the row text built by
 * toString.
 */
package cl.pelreria.vizu.vizu.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ObraTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills only id, name and time; the start and end dates checked later are never set.
     */
    private static Obra obra(int idObra, String nombre, String hora) {
        Obra obra = new Obra();
        obra.setIdObra(idObra);
        obra.setNombre(nombre);
        obra.setHora(hora);
        return obra;
    }

    @Test
    public void createStoresObrasThatGetProcesadasReadsBack() {
        // Starting empty means the two rows read back are exactly the two created below, in
        // creation order.
        assertTrue(Obra.getProcesadas(context).isEmpty());
        obra(1, "Casa", "09:30").create(context);
        obra(2, "Edificio Central", "08:00").create(context);

        ArrayList<Obra> obras = Obra.getProcesadas(context);
        assertEquals(2, obras.size());
        assertEquals(1, obras.get(0).getIdObra());
        assertEquals("Casa", obras.get(0).getNombre());
        assertEquals("09:30", obras.get(0).getHora());
        assertEquals(2, obras.get(1).getIdObra());
        assertEquals("Edificio Central", obras.get(1).getNombre());
        assertEquals("08:00", obras.get(1).getHora());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Dates are compared by day only, because the test expects today while the time of day
        // need not match.
        assertEquals(day.format(new Date()), day.format(obras.get(1).getFechaInicio()));
        assertEquals(day.format(new Date()), day.format(obras.get(1).getFechaFin()));
    }

    @Test
    public void deleteAllRemovesEveryObra() {
        obra(1, "Casa", "09:30").create(context);
        obra(2, "Edificio Central", "08:00").create(context);

        assertTrue(Obra.deleteAll(context));
        assertTrue(Obra.getProcesadas(context).isEmpty());
    }

    @Test
    public void insertDataStartsTheCountOnceAndUpObraStoresAnteriorPlusOne() {
        Obra obra = obra(7, "Casa", "09:30");
        assertEquals(0, obra.getRegistradas(context));

        obra.insertData(context);
        assertEquals(0, obra.getRegistradas(context));
        // With the count still 0, upObra given 4 for obra 7 yields 5, the previous value plus one.
        Obra.upObra(context, 4, 7);
        assertEquals(5, obra.getRegistradas(context));
        // A second insertData keeps 5, so the count is started only once.
        obra.insertData(context);
        assertEquals(5, obra.getRegistradas(context));
    }

    @Test
    public void toStringCutsNombreAt14CharactersAndAddsStartDateAndHora() {
        // Today's dd-MM, such as 05-03 on the fifth of March, goes between the name and the time.
        String fecha = new SimpleDateFormat("dd-MM").format(new Date());
        assertEquals("Casa " + fecha + " 09:30", obra(1, "Casa", "09:30").toString());
        // Edificio Central has 16 characters, so only its first 14, Edificio Centr, remain.
        assertEquals("Edificio Centr " + fecha + " 08:00", obra(2, "Edificio Central", "08:00").toString());
        // A nombre of SELECCIONE prints alone, with no date or time.
        assertEquals("SELECCIONE", obra(0, "SELECCIONE", "08:00").toString());
    }
}
