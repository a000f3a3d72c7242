import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Repeat: each right arrow is echoed, and a whole answered round brings the next, one longer. */
public class SecuenciaTest
{
    @Test
    public void repetirLaSecuenciaPasaDeRonda()
    {
        Juego juego = Emulador.nuevoJuego();
        String primero = Emulador.colorEsperado(juego);
        Emulador.responder(juego);
        assertEquals(2, Emulador.entero(juego, "ronda"));
        Emulador.esperarEscucha(juego);
        // Misma secuencia: round 2 starts with round 1's colour.
        assertEquals(primero, Emulador.colorEsperado(juego));

        // One right arrow of two: the round goes on, waiting for the second colour.
        Emulador.responder(juego);
        assertEquals(2, Emulador.entero(juego, "ronda"));
        assertEquals(1, Emulador.entero(juego, "respondaPos"));
        Emulador.responder(juego);
        assertEquals(3, Emulador.entero(juego, "ronda"));
    }
}
