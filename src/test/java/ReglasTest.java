import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Keys the game must ignore: arrows during playback, and non-arrow keys while listening. */
public class ReglasTest
{
    @Test
    public void seIgnoranTeclasFueraDeTurnoYSinFlecha()
    {
        Juego juego = Emulador.nuevoJuego();
        Emulador.responder(juego);

        // Round 2 plays back for about two seconds: a wrong arrow now is not an answer.
        assertFalse((Boolean) Emulador.campo(juego, "escuchar"));
        Emulador.accion(Emulador.flechaIncorrecta(juego));
        Emulador.esperarEscucha(juego);
        assertSame(juego, Emulador.actual());
        assertEquals(2, Emulador.entero(juego, "ronda"));

        // While listening, 5 and FIRE are no arrows.
        Emulador.pantalla().keyPressed(Canvas.KEY_NUM5);
        Emulador.accion(Canvas.FIRE);
        Emulador.dormir(300);
        assertSame(juego, Emulador.actual());
        assertEquals(2, Emulador.entero(juego, "ronda"));
        assertEquals(0, Emulador.entero(juego, "respondaPos"));
    }
}
