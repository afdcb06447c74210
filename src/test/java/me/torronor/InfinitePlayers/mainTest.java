/*
 * Runs the plugin through the Server stub's console loop on scripted input, then returns the
 * printed lines with color codes removed, followed by the saved config.yml, so each test checks
 * replies and persisted settings together. A TemporaryFolder serves as the plugins folder, so each
 * test starts without a config.
 */
package me.torronor.InfinitePlayers;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.*;
import org.junit.rules.*;

public class mainTest{
	@Rule public TemporaryFolder plugins = new TemporaryFolder();

	private Path config(){ return plugins.getRoot().toPath().resolve("InfinitePlayers/config.yml"); }
	/**
	 * Commas become line breaks, so "join a,ping" feeds two console lines.
	 */
	private InputStream lines(String text){ return new ByteArrayInputStream(text.replace(',', '\n').getBytes()); }

	private String run(InputStream in) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(in);
		System.setOut(new PrintStream(printed));
		// Argument "1" is the player limit; stdout is restored even when the run throws.
		try { Server.main(new String[]{"1", plugins.getRoot().getPath()}); } finally { System.setOut(out); }
		return printed.toString().replaceAll("\u00a7.", "") + new String(Files.readAllBytes(config()));
	}

	@Test
	public void enableWritesDefaultConfigAndAddModeLetsAllIn() throws Exception{
		assertEquals("ALLOWED\nALLOWED\n2/3\nMode: add\nSlots: 100\n", run(lines("join a,join b,ping")));
	}

	@Test
	public void slotsModeIsSavedAndCapsButForJoinFull() throws Exception{
		// With two slots the third join is refused, while d joins anyway by holding ifp.joinfull.
		assertEquals("Mode Changed\nPlayers Changed\n0/2\nALLOWED\nALLOWED\nKICK_FULL The Server is Full!\nALLOWED\nMode: slots\nSlots: 2\n",
				run(lines("ifp mode slots,ifp set 2,ping,join a,join b,join c,join d ifp.joinfull")));
	}

	@Test
	public void commandsAnswerMisuseAndReload() throws Exception{
		InputStream edit = new InputStream(){
			// read() rewrites config.yml only once the earlier lines are used up, before "ifp
			// reload" is read; returning -1 moves on to the next part.
			public int read() throws IOException{ Files.write(config(), "Mode: slots\nSlots: 7".getBytes()); return -1; }
		};
		String out = run(new SequenceInputStream(new SequenceInputStream(lines("join a,a ifp,ifp,ifp mode x,ifp set,ifp set x,"), edit), lines("ifp reload,ping")));
		assertTrue(out.startsWith("ALLOWED\nYou don't have the permission!\n-===[InfinitePlayers]===-\n"));
		assertTrue(out.contains("Usage: /ifp mode [slots/add]\nUsage: /ifp set [int]\nYou must enter a number\nSuccessful reload\n1/7\n"));
	}
}
