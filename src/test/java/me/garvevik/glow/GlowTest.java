package me.garvevik.glow;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class GlowTest {
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream standard = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(lines);
        System.setOut(standard);
        // Removes the colored prefix wherever it appears, so each expected line reads as name,
        // colon, message.
        return out.toString("UTF-8").replace("\u00a7cGlowEffect \u00a78» \u00a77", "");
    }

    @Test
    public void togglesOwnGlow() throws Exception {
        assertEquals("a glowing: true\na: Your glow effect has been enabled!\n"
                + "a glowing: false\na: Your glow effect has been disabled!\n"
                + "b: You are not authorized for this!\nOnly the player can use this command!\n",
                run("join a glow.use", "join b", "a glow", "a glow", "b glow", "glow"));
    }

    @Test
    public void togglesOthersGlow() throws Exception {
        assertEquals("b glowing: true\nb: Your glow effect has been enabled by player \u00a7ea!\n"
                + "b glowing: false\nb: Your glow effect has been disabled by player \u00a7ea!\n"
                + "b: You are not authorized for this!\n",
                run("join a glow.use.other", "join b", "a glow b", "a glow b", "b glow a", "a glow c"));
    }

    @Test
    public void joiningClearsGlow() throws Exception {
        // Rejoining reuses the existing player a, and the expected glowing: false line requires
        // the join handler to switch glow off.
        assertEquals("a glowing: true\na: Your glow effect has been enabled!\na glowing: false\n",
                run("join a glow.use", "a glow", "join a"));
    }
}
