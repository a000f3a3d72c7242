import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** New game: Iniciar on the welcome screen opens the game, which plays round 1 and listens. */
public class NuevoJuegoTest
{
    @Test
    public void iniciarJuegaLaPrimeraRonda()
    {
        Juego juego = Emulador.nuevoJuego();
        assertSame(juego, Emulador.actual());
        assertEquals(Arrays.asList("Iniciar", "Menú"), Emulador.comandos());
        assertEquals(1, Emulador.entero(juego, "ronda"));
        assertEquals(1, Emulador.entero(juego, "pos"));
        assertEquals(0, Emulador.entero(juego, "respondaPos"));
        assertEquals(1, ((Vector) Emulador.campo(juego, "vector")).size());
    }
}
