import java.lang.reflect.Field;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts Sainmundicia in MicroEmulator's Headless host and drives it as the host does: commands
 * and device key codes through the emulator's DisplayAccess.
 */
public class Emulador
{
    public static void iniciar()
    {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Sainmundicia"});
        esperar(Bienvenida.class);
    }

    /** Starts the MIDlet, chooses Iniciar and waits until round 1 is played back. */
    public static Juego nuevoJuego()
    {
        iniciar();
        comando("Iniciar");
        return esperarEscucha((Juego) esperar(Juego.class));
    }

    public static DisplayAccess pantalla()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public static Displayable actual()
    {
        return pantalla().getCurrent();
    }

    /** Polls, up to 10 s, until the condition holds. */
    public static void hasta(String falla, BooleanSupplier condicion)
    {
        long fin = System.currentTimeMillis() + 10000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) {
                throw new AssertionError(falla);
            }
            dormir(20);
        }
    }

    public static Displayable esperar(Class clase)
    {
        hasta("no " + clase.getName() + " on screen", () ->
            MIDletBridge.getCurrentMIDlet() instanceof Sainmundicia && clase.isInstance(actual()));
        return actual();
    }

    public static Juego esperarEscucha(Juego juego)
    {
        hasta("the game never listened for keys", () -> (Boolean) campo(juego, "escuchar"));
        return juego;
    }

    public static void esperarFin()
    {
        hasta("the MIDlet did not end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof Sainmundicia));
    }

    public static Vector comandos()
    {
        Vector etiquetas = new Vector();
        Vector ui = pantalla().getCurrentUI().getCommandsUI();
        for (int i = 0; i < ui.size(); i++) {
            etiquetas.addElement(((CommandUI) ui.elementAt(i)).getCommand().getLabel());
        }
        return etiquetas;
    }

    /** Chooses the command with this label on the current screen. */
    public static void comando(String etiqueta)
    {
        int i = comandos().indexOf(etiqueta);
        if (i < 0) {
            throw new AssertionError("no command " + etiqueta + " on " + actual());
        }
        CommandUI ui = (CommandUI) pantalla().getCurrentUI().getCommandsUI().elementAt(i);
        pantalla().commandAction(ui.getCommand(), actual());
    }

    /** Presses the device key of a game action (Canvas.UP, Canvas.FIRE, ...). */
    public static void accion(int accion)
    {
        pantalla().keyPressed(((Canvas) actual()).getKeyCode(accion));
    }

    /** Presses the right arrow and waits for its echo and the game's return. */
    public static void responder(Juego juego)
    {
        accion(flechaCorrecta(juego));
        esperar(PintoJugada.class);
        esperar(Juego.class);
    }

    public static String colorEsperado(Juego juego)
    {
        return ((Vector) campo(juego, "vector")).elementAt(entero(juego, "respondaPos")).toString();
    }

    /** The arrow of the expected colour: up yellow, left blue, right green, down red. */
    public static int flechaCorrecta(Juego juego)
    {
        String color = colorEsperado(juego);
        return color.equals("Amarillo") ? Canvas.UP : color.equals("Azul") ? Canvas.LEFT
            : color.equals("Verde") ? Canvas.RIGHT : Canvas.DOWN;
    }

    /** UP (yellow) or, where yellow is expected, DOWN (red). */
    public static int flechaIncorrecta(Juego juego)
    {
        return flechaCorrecta(juego) == Canvas.UP ? Canvas.DOWN : Canvas.UP;
    }

    public static int entero(Object objeto, String nombre)
    {
        return ((Integer) campo(objeto, nombre)).intValue();
    }

    public static Object campo(Object objeto, String nombre)
    {
        try {
            Field f = objeto.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return f.get(objeto);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void dormir(long ms)
    {
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
}
