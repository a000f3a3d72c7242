/*
 * Plays one wrong answer in round 1, checks that the game-over screen records the round and both
 * colours, then restarts it with Iniciar into a new game object.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Lose: a wrong arrow opens the game-over screen; Iniciar there starts a new game. */
public class PerdioTest
{
    @Test
    public void flechaIncorrectaTerminaElJuego()
    {
        Juego juego = Emulador.nuevoJuego();
        String esperado = Emulador.colorEsperado(juego);
        int flecha = Emulador.flechaIncorrecta(juego);
        Emulador.accion(flecha);

        Perdio perdio = (Perdio) Emulador.esperar(Perdio.class);
        assertEquals(Arrays.asList("Iniciar", "Salir"), Emulador.comandos());
        // The miss came in round 1.
        assertEquals(1, Emulador.entero(perdio, "cantRondas"));
        assertEquals(esperado, Emulador.campo(perdio, "bien"));
        // flechaIncorrecta presses UP unless yellow is expected and DOWN otherwise, so the wrong
        // colour is yellow or red.
        assertEquals(flecha == Canvas.UP ? "Amarillo" : "Rojo", Emulador.campo(perdio, "mal"));

        Emulador.comando("Iniciar");
        Juego nuevo = (Juego) Emulador.esperar(Juego.class);
        assertNotSame(juego, nuevo);
        assertEquals(1, Emulador.entero(nuevo, "ronda"));
    }
}
