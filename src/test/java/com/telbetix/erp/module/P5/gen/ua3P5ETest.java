/*
 * Runs ua3P5E inside TSTP5E, the program that holds it, called by the job with one 40-character
 * output parameter. Holder._main runs CLEAR, WRI, LCK, UPD and then DEL twice, and logs each
 * function with + when indicator 35 is off and - when it is on. The test checks that log and the
 * rows left in P5EVEN0F for type TST.
 */
package com.telbetix.erp.module.P5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

/** £P5E keeps the events of the program that holds it: a new number, write, lock and update, delete. */
class ua3P5ETest {

	@Program(name = "TSTP5E")
	public static class Holder {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3P5E p5e;
		@Inject
		ua3FUN fun;
		P5EVEN0F p5even;
		@DataDef(length = 40)
		QCharacter out;

		@Entry
		public QData[] _params() {
			return new QData[] { out };
		}

		@Main
		public void _main() {
			StringBuilder s = new StringBuilder();
			// The event type goes in £funp1 of the shared ua3FUN and stays there for every call.
			// The event number to act on is passed in £funk1.
			fun.£fund1.£funp1.eval("TST");
			// CLEAR leaves the next number in nçnrev. With events 4 and 5 already present, the log
			// expects 6.
			run("CLEAR", s);
			p5even.nçstat.eval("00");
			run("WRI", s);
			// The number just written, edited with code X into characters, becomes the key for the
			// lock.
			fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			// The record is cleared so that only the LCK read can fill it. Its status then shows
			// the 00 that was written.
			p5even.clear();
			run("LCK", s);
			s.append(p5even.nçstat.trimR()).append(' ');
			p5even.nçstat.eval("80");
			run("UPD", s);
			// Event 4 is deleted, and a second DEL of the same number finds nothing, which is
			// logged as DEL-.
			fun.£fund1.£funk1.eval("4");
			run("DEL", s);
			run("DEL", s);
			out.eval(s.toString());
		}

		private void run(String function, StringBuilder s) {
			p5e.£p5efu.eval(function);
			p5e.£p5e();
			s.append(function).append(qRPJ.qIN.get(35).b() ? "- " : "+ ");
			if (function.equals("CLEAR"))
				s.append(p5even.nçnrev.i()).append(' ');
		}
	}

	@Test
	void numbersWritesUpdatesAndDeletesTheProgramsEvent() throws SQLException {
		QDatabase.ensureTable("P5EVEN0F");
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'TST'");
		QDatabase.update("INSERT INTO P5EVEN0F (n§teve, n§nrev, n§stat) VALUES ('TST', 4, '00'), ('TST', 5, '10')");
		QJob job = QJob.signOn("DSP01", "ROSSI");
		QCharacter out = job.getDataContext().getDataFactory().createCharacter(40, false, true);
		job.call("TSTP5E", new QData[] { out });
		assertEquals("CLEAR+ 6 WRI+ LCK+ 00 UPD+ DEL+ DEL-", out.trimR());
		try (ResultSet r = QDatabase.connection().createStatement()
				.executeQuery("SELECT n§nrev, n§stat FROM P5EVEN0F WHERE n§teve = 'TST' ORDER BY n§nrev")) {
			StringBuilder rows = new StringBuilder();
			while (r.next())
				rows.append(r.getInt(1)).append(':').append(r.getString(2).trim()).append(' ');
			// The rows left are event 5, unchanged, and event 6 with status 80 from the update.
			// Event 4 is gone.
			assertEquals("5:10 6:80 ", rows.toString());
		}
	}
}
