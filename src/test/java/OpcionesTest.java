import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.Test;

/**
 * Options: Menú opens OPCIONES; the mode chosen with Aceptar restarts the game and carries into
 * the next new game.
 */
public class OpcionesTest
{
    @Test
    public void elModoElegidoSigueEnElProximoJuego()
    {
        Juego juego = Emulador.nuevoJuego();
        Sainmundicia midlet = juego.elMidlet;
        Emulador.comando("Menú");
        List menu = (List) Emulador.esperar(List.class);
        assertEquals("OPCIONES", menu.getTitle());
        assertEquals("Misma secuencia", menu.getString(0));
        assertEquals("Nueva secuencia", menu.getString(1));
        assertEquals(0, menu.getSelectedIndex());

        elegir(menu, juego, Canvas.DOWN, 1);
        Emulador.comando("Aceptar");
        assertSame(juego, Emulador.esperar(Juego.class));
        assertTrue(midlet.modoVolverAGenerar);
        // Restarted: round 1 plays back again before it listens.
        assertFalse((Boolean) Emulador.campo(juego, "escuchar"));
        assertEquals(1, Emulador.entero(juego, "ronda"));

        // Lose, then a new game: its list still shows Nueva secuencia.
        Emulador.esperarEscucha(juego);
        Emulador.accion(Emulador.flechaIncorrecta(juego));
        Emulador.esperar(Perdio.class);
        Emulador.comando("Iniciar");
        Juego nuevo = (Juego) Emulador.esperar(Juego.class);
        Emulador.comando("Menú");
        menu = (List) Emulador.esperar(List.class);
        assertEquals(1, menu.getSelectedIndex());

        elegir(menu, nuevo, Canvas.UP, 0);
        Emulador.comando("Aceptar");
        Emulador.esperar(Juego.class);
        assertFalse(midlet.modoVolverAGenerar);
    }

    /** Moves the list's focus with an arrow and selects with FIRE, as a player does. */
    private void elegir(List menu, Canvas juego, int flecha, int indice)
    {
        Emulador.pantalla().keyPressed(juego.getKeyCode(flecha));
        Emulador.pantalla().keyPressed(juego.getKeyCode(Canvas.FIRE));
        for (int i = 0; i < 100 && menu.getSelectedIndex() != indice; i++) {
            Emulador.dormir(20);
        }
        assertEquals(indice, menu.getSelectedIndex());
    }
}
