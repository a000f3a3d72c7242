import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Start: the host starts the MIDlet and the welcome screen shows Iniciar and Salir. */
public class ArranqueTest
{
    @Test
    public void abreLaBienvenida()
    {
        Emulador.iniciar();
        assertEquals(Arrays.asList("Iniciar", "Salir"), Emulador.comandos());
    }
}
