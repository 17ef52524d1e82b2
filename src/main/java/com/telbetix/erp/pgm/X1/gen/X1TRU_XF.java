/*
 * Serves a caller that passes a function code with arrays of libraries, mail addresses, texts and
 * details. DAT fills the arrays from presets, PRE runs the preliminary command list and POS runs
 * the final list, each through QCMDEXC. The preset lists hold one command each: B£QQ05 with
 * B£FUNZ(STOP) for PRE and with B£FUNZ(START) for POS, so the two calls issue the STOP and START
 * forms of the same command. The command loops share command, commandLength and index.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TRU_XF")
public class X1TRU_XF extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10, value = "X1TRU_XF  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter sourceSystem;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> libraries;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mails;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> texts;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> details;
	@DataDef(dimension = 50, length = 50, values = { "TELBETIX_DEV SMEUPDEV  V6R1M0SMEDEV    1 1", "TELBETIX_TST SMEUPTST  V6R1M0          1 1",
			"TELBETIX_SVI           V6R1M0          1 1", "P_SEMAFORO          V6R1M0          1 1",
			"P_A36               V6R1M0          1 1", "P_WFWEB             V6R1M0          1 1",
			"SMEEXT              V6R1M0          1 1" })
	private QArray<QCharacter> librariesDefault;
	@DataDef(dimension = 5, length = 70, values = { "utente2@mail.example                                                  ",
			"utente2@mail.example                                                  ",
			"utente3@mail.example;utente4@mail.example                             " })
	private QArray<QCharacter> mailsDefault;
	@DataDef(dimension = 20, length = 100, values = { "Trasferimento librerie verso CLIBE", "", "" })
	private QArray<QCharacter> textsDefault;
	@DataDef(dimension = 10, length = 70, values = { "CLIBE                                                                 ",
			"clibe.example                                                         ", "CLIBEADM                                                              ",
			"<PASSWORD>                                                            ", "LIB                                                                   ",
			"                                                                      ", "SME9999   SMEJOBD_NOSMEJOBD                                           ",
			"CLIBE", "" })
	private QArray<QCharacter> detailsDefault;

	/**
	 * esepre runs these from element 1 until the first blank element; only element 1 is preset.
	 */
	@DataDef(dimension = 10, length = 100, values = { "B£QQ05 B£FUNZ(STOP) B£METO(ALL)" })
	private QArray<QCharacter> preCommands;
	/**
	 * esepos runs these with the same scan and also honours the + continuation markers; only
	 * element 1 is preset.
	 */
	@DataDef(dimension = 10, length = 100, values = { "B£QQ05 B£FUNZ(START) B£METO(ALL)" })
	private QArray<QCharacter> postCommands;
	@DataDef(length = 1000)
	private QCharacter command;
	/**
	 * Length passed beside command; it matches the 1000 declared characters of command.
	 */
	@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
	private QDecimal commandLength;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@Entry
	public QData[] _params() {
		// This order fixes which caller argument binds to which field.
		return new QData[] { function, libraries, mails, texts, details };
	}

	@Open
	public void _open() {
	}

	@Main
	public void _main() {
		// At most one branch runs; an unknown code changes nothing in the parameters.
		if (function.eq("DAT")) {
			// Restituisce i valori predefiniti
			libraries.eval(librariesDefault);
			mails.eval(mailsDefault);
			texts.eval(textsDefault);
			details.eval(detailsDefault);
		} else if (function.eq("PRE")) {
			esepre(); // Esegue i comandi preliminari
		} else if (function.eq("POS")) {
			esepos(); // Esegue i comandi finali
		}
		// The last-record indicator is set whichever branch ran.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void esepre() {
		index.eval(1);
		// Runs while qRunnable holds and the current element is not blank, executing each command
		// as soon as it is read.
		while (qRPJ.qRunnable() && !preCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS)) {
			command.eval(preCommands.get(index).qTrim());
			qRPJ.qCall("QCMDEXC", new QData[] { command, commandLength }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}

	public void esepos() {
		index.eval(1);
		while (qRPJ.qRunnable() && !postCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Un + finale prosegue il comando nell'elemento successivo, un + iniziale lo completa e lo esegue
			if (postCommands.get(index).qSubst(postCommands.get(index).qLen(), 1).eq("+")) {
				// Taken when a + sits at position qLen, the element's last position. Only that +
				// is dropped, so a 100-character element leaves 99 characters waiting, and nothing
				// runs yet.
				command.eval(postCommands.get(index).qSubst(1, postCommands.get(index).qLen().i() - 1));
			} else if (postCommands.get(index).qSubst(1, 1).eq("+")) {
				// The trimmed stored text, plus a blank and this element after its leading +, runs
				// as one command: 'CHGJOB' followed by '+LOG(4)' runs 'CHGJOB LOG(4)'.
				command.eval(command.qTrim().s() + " " + postCommands.get(index).qSubst(2).s());
				qRPJ.qCall("QCMDEXC", new QData[] { command, commandLength }, qRPJ.qIN.get(37));
			} else {
				// A plain element runs on its own and discards any unfinished continuation.
				command.eval(postCommands.get(index).qTrim());
				qRPJ.qCall("QCMDEXC", new QData[] { command, commandLength }, qRPJ.qIN.get(37));
			}

			index.plus(1);
		}
	}
}
