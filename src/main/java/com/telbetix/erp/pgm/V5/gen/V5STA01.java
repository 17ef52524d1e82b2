/*
 * Reads options from the caller's £FUN parameters, may copy the V5STAT* files into QTEMP, runs
 * V5STA01G through the £FUN module and then removes the copies. imp0 runs first because it decodes
 * the $SUB and $FRM values that the copy and delete steps test. The tempCopied flag set by cretem
 * links those two steps, so files are deleted only when this call copied them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5STA01")
public class V5STA01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3CKO ckoModule;

	@DataDef(length = 10, value = "V5STA01   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	@DataDef(length = 30000)
	private QCharacter g00Record;
	@DataDef(length = 30000)
	private QCharacter g00RecordAlt;
	@DataDef(length = 10)
	private QCharacter argument;
	@DataDef(length = 10)
	private QCharacter sectionName;
	@DataDef(length = 10)
	private QCharacter subject;
	@DataDef(length = 256)
	private QCharacter indicators;
	@DataDef(length = 8)
	private QCharacter startValue;
	@DataDef(length = 8)
	private QCharacter endValue;
	@DataDef(length = 1)
	private QCharacter mode;
	@DataDef(length = 10)
	private QCharacter importName;
	@DataDef(length = 512)
	private QCharacter importBuffer;
	private P$PARA para;
	private $PDS docLine;

	@DataDef(length = 256)
	private QCharacter command;
	/**
	 * Passed to QCMDEXC as the command length; 256 is the declared length of command, so trailing
	 * blanks count as part of the text.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength; // lunghezza comando per QCMDEXC
	/**
	 * True only after cretem found V5STAT0F outside QTEMP and issued the copy; while it is false,
	 * deltem is skipped and files already in QTEMP stay.
	 */
	private boolean tempCopied;

	/**
	 * p$form is the only field of this structure that the program reads or sets.
	 */
	public static class P$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter p$tipo;
		@DataDef(length = 8)
		public QCharacter p$daai;
		@DataDef(length = 8)
		public QCharacter p$daaf;
		@DataDef(precision = 8, value = "0")
		public QDecimal p$dati;
		@DataDef(precision = 8, value = "99991231")
		public QDecimal p$datf;
		@DataDef(length = 1)
		public QCharacter p$mrip;
		@DataDef(length = 3)
		public QCharacter p$grup;
		@DataDef(length = 10)
		public QCharacter p$prog;
		@DataDef(length = 10)
		public QCharacter p$vist;
		@DataDef(length = 1)
		public QCharacter p$form;
	}

	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter $ptipc;
		@DataDef(length = 12)
		public QCharacter $ptpro;
		@DataDef(length = 15)
		public QCharacter $pnpro;
		@DataDef(length = 3)
		public QCharacter $ptdoc;
		@DataDef(length = 10)
		public QCharacter $pndoc;
		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;
		@DataDef(length = 35)
		public QCharacter $pnota;
	}

	@DataDef(precision = 6, packed = true)
	private QDecimal waitTime;

	/**
	 * Exposes eight £FUN fields of funModule as entry parameters, so the caller's values land in
	 * the module fields that imp0 reads.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms,
				funModule.£funfi, funModule.£funcm, funModule.£funw1, funModule.£funw2, };
	}

	@Main
	public void _main() {

		// Importazione parametri
		imp0();

		// Duplico i file in libreria temporanea
		if (this.para.p$form.eq("1"))
		{
			// The copy is made only when both $FRM is "1" and $SUB is "WRI"; deletion at the end
			// also requires that the copy was made here, so only files created here are removed.
			if (subject.eq("WRI")) {
				cretem();
			}
		}

		// Only £funpg is set before £fun02 runs; the other £FUN fields still hold what the caller
		// passed.
		funModule.£funpg.eval("V5STA01G");
		funModule.£fun02();

		// Cancello file temporaneo
		if (this.para.p$form.eq("1"))
		{
			if (subject.eq("WRI") && tempCopied) {
				deltem();
			}
		}

		// Fine lavoro
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Copies £funw1 into £fund1, takes the $IND( value from its £funps part and passes it to £G00
	 * with function "IN". It then searches the returned £g00re record for $ARG(, $SEZ(, $SUB( and
	 * $FRM(, putting $FRM into para.p$form.
	 */
	public void imp0() {
		funModule.£fund1.eval(funModule.£funw1);
		indicators.eval(jaxModule.p_rxatt(funModule.£fund1.£funps.s(), "$IND(", " ", null, null));
		g00Module.£g00da.£g00te.eval(indicators);
		g00Module.£g00fu.eval("IN");
		g00Module.£g00me.eval(" ");
		g00Module.£g00();

		// ricerca variabili $ARG $SEZ $SUB $FRM
		g00Record.eval(g00Module.£g00da.£g00re);

		argument.eval(jaxModule.p_rxatt(g00Record.s(), "$ARG(", " ", null, null));
		sectionName.eval(jaxModule.p_rxatt(g00Record.s(), "$SEZ(", " ", null, null));
		subject.eval(jaxModule.p_rxatt(g00Record.s(), "$SUB(", " ", null, null));
		para.p$form.eval(jaxModule.p_rxatt(g00Record.s(), "$FRM(", " ", null, null));

	}

	/**
	 * Finds the library of file V5STAT0F through £CKO, reading it from £ckop. When that library is
	 * not QTEMP, all V5STAT* files there are duplicated into QTEMP; found in library X, the
	 * command reads CRTDUPOBJ OBJ(V5STAT*) FROMLIB(X) OBJTYPE(*FILE) TOLIB(QTEMP).
	 */
	public void cretem() {

		// Reset on each call so that a true value left from an earlier run cannot make _main
		// delete files this run did not copy.
		tempCopied = false;
		ckoModule.£ckon.eval("V5STAT0F");
		ckoModule.£ckot.eval("*FILE");
		ckoModule.£cko();
		if (ckoModule.£ckop.ne("QTEMP")) {
			tempCopied = true;
			command.eval(new StringBuilder("CRTDUPOBJ OBJ(V5STAT*)  FROMLIB(")
					.append(ckoModule.£ckop.qTrim().s()).append(") ").append(" OBJTYPE(*FILE) ")
					.append(" TOLIB(QTEMP) ").toString());
			commandLength.eval(256);
			qRPJ.qCall("QCMDEXC", new QData[] { command, commandLength }, qRPJ.qIN.get(37));
		}
	}

	/**
	 * Deletes every V5STAT* file in QTEMP, matched by the wildcard; _main calls it only when
	 * tempCopied is true.
	 */
	public void deltem() {
		command.eval("DLTF FILE(QTEMP/V5STAT*)");
		commandLength.eval(256);
		qRPJ.qCall("QCMDEXC", new QData[] { command, commandLength }, qRPJ.qIN.get(37));
	}

	public void £jax_log() {
	}

	public void £inizi() {
	}

	/**
	 * Calls B£WAIT with waitTime, a packed 6-digit value, as its only parameter.
	 */
	public void £wait() {
		qRPJ.qCall("B£WAIT", new QData[] { waitTime });
	}

}
