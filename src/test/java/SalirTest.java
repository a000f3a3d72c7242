import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.List;

import org.junit.Test;

/** Quit: Salir on the welcome screen and Fin in the game's OPCIONES list end the MIDlet. */
public class SalirTest
{
    @Test
    public void salirYFinTerminanElMidlet()
    {
        Emulador.iniciar();
        Emulador.comando("Salir");
        Emulador.esperarFin();

        Emulador.iniciar();
        Emulador.comando("Iniciar");
        Emulador.esperar(Juego.class);
        Emulador.comando("Menú");
        Emulador.esperar(List.class);
        assertEquals(Arrays.asList("Aceptar", "Fin"), Emulador.comandos());
        Emulador.comando("Fin");
        Emulador.esperarFin();
    }
}
