/*
 * Checks that a program exists and then calls it through QCMDEXC with an optional list of string
 * parameters. The existence check runs through checkModule with object type *PGM; a nonzero £ckor
 * sends message BAS0028 from MSGBA through dmsModule instead of calling. On success the CALL text
 * is built in cmdexc, adding a PARM list from xxparm only when £pdspr of muModule is above 1.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "CRPG")
public class CRPG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3CKO checkModule;	
	
	@DataDef(length = 10, value = "CRPG      ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Program name in bytes 1-10, library in bytes 11-20.
	 */
	@DataDef(length = 20)
	private QCharacter xxprog;
	
	@DataDef(length = 1002)
	private QCharacter xxparm;

	@DataDef(length = 1100)
	private QCharacter cmdexc;

	/**
	 * Passed to QCMDEXC as the command length; its 1100 equals the declared length of cmdexc.
	 */
	@DataDef(precision = 15, scale = 5, packed = true, value = "1100")
	private QDecimal lenexc;

	/**
	 * Gets its bytes from xxparm, whose length it shares: dsnr is the count of values and dsstr
	 * holds the 100-character values read in order.
	 */
	@DataDef(length = 1002)
	private DSPARM dsparm;

	@DataDef(precision = 5, packed = true)
	private QDecimal parmIndex;

	public static class DSPARM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary dsnr;

		@DataDef(dimension = 10, length = 100)
		public QArray<QCharacter> dsstr;
	}

	@Entry
	public QData[] _params() {
		return new QData[] { xxprog, xxparm };
	}
	
	@Main
	public void _main() {
		
		// - Controllo esistenza programma
		checkModule.£ckot.eval("*PGM");
		checkModule.£ckon.eval(xxprog.qSubst(1, 10));
		checkModule.£ckol.eval(xxprog.qSubst(11, 10));

		// A blank library is checked against *LIBL. The CALL string also uses *LIBL in that case.
		if (checkModule.£ckol.eq("")) {
			checkModule.£ckol.eval("*LIBL");
		}

		checkModule.£cko();

		if (checkModule.£ckor.ne(0)) {
			dmsModule.£dmsaz.eval("1");
			dmsModule.£dmsti.eval("INFO");
			dmsModule.£dmsme.eval("BAS0028");
			dmsModule.£dmsfi.eval("MSGBA");
			
			// The message data uses the library exactly as passed, so a blank library gives text
			// like /MYPGM.
			dmsModule.£dmsva.eval(xxprog.qSubst(11, 10).qTrim().s() + "/" + xxprog.qSubst(1, 10).qTrim().s());
			dmsModule.£dmsg();
		} else {
			cmdexc.eval("CALL PGM(" + checkModule.£ckol.qTrim().s() + "/" + xxprog.qSubst(1, 10).qTrim().s() + ")");

			if (muModule.£mu_£pds_1.£pdspr.gt(1)) {
				dsparm.eval(xxparm);

				if (dsparm.dsnr.gt(0)) {
					cmdexc.eval(cmdexc.qTrim().s() + " PARM(");
					parmIndex.eval(1);

					while (programSupport.qRunnable() && parmIndex.le(dsparm.dsnr)) {
						// Each value is trimmed, any single quote doubled and the result wrapped
						// in quotes: with MYLIB/MYPGM and values A and O'K the finished text is
						// CALL PGM(MYLIB/MYPGM) PARM( 'A' 'O''K').
						cmdexc.eval(cmdexc.qTrim().s() + " '" + dsparm.dsstr.get(parmIndex).qTrim().s().replace("'", "''") + "'");
						parmIndex.plus(1);
					}

					cmdexc.eval(cmdexc.qTrim().s() + ")");
				}
			}

			programSupport.qCall("QCMDEXC", new QData[] { cmdexc, lenexc });
		}
		
		// qINLR is set on whichever branch ran.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
}
