/*
 * Sends the contents of V5PR001F to a destination chosen by transferData.w$titr. esetra first
 * calls the mdv module with program name V5PR25T, then reads the request from transferData and
 * asks cko for the library of V5PR001F. Types 1 and 2 call V5PR25TCL, types 3 and 4 hand the
 * transfer to the g53 module, and type 5 copies each record to a stream file through g80. In every
 * branch, message holds the destination path text.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKSM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PR001F;
import com.telbetix.erp.file.prtf.XX.gen.PRT80;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR25D")
public class V5PR25D extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 b;
	@Inject
	private ua3G53 g53;
	@Inject
	private ua3G80 g80;
	@Inject
	protected ua3MDV mdv;
	
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3CKO cko;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3IFCON ifcon;
	
	/**
	 * With userOpen the file is not opened automatically, which is why £inizi and eseg80 call
	 * open() themselves.
	 */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<V5PR001F> v5pr01r;
	protected transient QKSDataSet<Bua3WKSM0F> wksmr;
	protected QPrint<PRT80> prt80;

	@DataDef(length = 10, value = "V5PR25D   ")
	private QCharacter pgmName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;
	
	/**
	 * Set by £inizi from pr_c£6n and edited with code "X" (zero-filled digits) into the type-5
	 * file name.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal axposi;

	@DataDef(precision = 4, packed = true)
	private QDecimal axprot;
	
	private BRENTI0F brenti;
	
	private Buc7P$DS pathParts;
	
	@Overlay(name = "£udlda")
	private UserDataStruct userData;
	
	@Overlay(name = "£mdvto")
	private TransferDataStruct transferData;
	
	@DataDef(length = 150)
	private QCharacter message;
	
	@DataDef(length = 1)
	private QCharacter connectionFlag;
	
	@DataDef(length = 10)
	private QCharacter libraryList;
	
	@DataDef(length = 1)
	private QCharacter titleType;
	
	@DataDef(length = 200)
	private QCharacter stringBuf;
	
	@DataDef(length = 12)
	private QCharacter fileName;
	
	@DataDef(length = 1)
	private QCharacter indicator35;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	
	@DataDef(precision = 6, packed = true)
	private QDecimal prel;

	public enum TAG {G9MAIN};
	
	
	
    @Procedure(name = "PR_C£6N")
	protected class PR_Cua36N {
		
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3Cua36 cua36;
		
		/**
		 * Fills the cua36 inputs (az fixed to "1", code, type, code set, date), runs £c£6 and
		 * returns the first element of £c£v.
		 */
		public QDecimal qExec(String xx_tpc, String xx_cds, QCharacter xx_cod, QDecimal xx_dtv) {
			cua36.£c£6az.movel("1", true);
			cua36.£c£6c1.movel(xx_cod, true);
			cua36.£c£6tc.movel(xx_tpc);
			cua36.£c£6cp.movel(xx_cds);
			cua36.£c£6dt.movel(xx_dtv);
			cua36.£c£6();
			return cua36.£c£v.get(1);
		}
		
	}

	@Inject
	public transient PR_Cua36N pr_c£6n;
	
	/**
	 * Binds the procedure on first use when injection has left the field null, then delegates to
	 * it.
	 */
	public QDecimal pr_c£6n(String xx_tpc, String xx_cds, QCharacter xx_cod, QDecimal xx_dtv) {
		if (pr_c£6n == null)
			pr_c£6n = qRPJ.bindProcedure(this, PR_Cua36N.class);
		
		return pr_c£6n.qExec(xx_tpc, xx_cds, xx_cod, xx_dtv);
	}

	@Main
	public void _main() {
		esetra();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting LR on marks the program as ended once esetra returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	public void esetra() {
		// £mdvpv is cleared and the program name is set before mdv runs, so transferData is read
		// only after that call.
		mdv.£mdvpv.clear();
		mub.£mu_£pds_1.£pdsnp.movel("V5PR25T", true);
		£uimdv();

		titleType.movel(transferData.w$titr, true);

		// Looks up *FILE V5PR001F with library "?" and keeps the library from £ckop; V5PR25TCL and
		// g53 both receive it.
		cko.£ckon.movel("V5PR001F", true);
		cko.£ckot.movel("*FILE  ", true);
		cko.£ckol.movel("?      ", true);
		cko.£cko();
		libraryList.movel(cko.£ckop, true);

		message.clear();
		if (transferData.w$titr.eq("1")) {
			// CAT with 0 blanks drops the trailing blanks of w$des1, so "DIR" + "SUB" gives
			// "DIRSUB". Then message = that text, one blank, and the name cut to 12 characters.
			stringBuf.cat(transferData.w$des1, transferData.w$des2, 0, true);
			fileName.movel(transferData.w$nomf, true);
			message.cat(stringBuf, fileName, 1, true);
			esecmd();

		} else if (transferData.w$titr.eq("2")) {
			// Builds the PC command as w$cmd1+w$cmd2, then one blank, then w$des1+w$des2;
			// V5PR25TCL runs this text with STRPCCMD.
			stringBuf.movel(transferData.w$cmd1, true);
			stringBuf.cat(transferData.w$cmd2, 0);
			stringBuf.cat(transferData.w$des1, 1);
			stringBuf.cat(transferData.w$des2, 0);
			message.cat(transferData.w$des1, transferData.w$des2, 0, true);
			esecmd();

		} else if (transferData.w$titr.eq("3")) {
			// v5pr01r is closed before g53 runs. Type 3 adds user and password, which type 4 does
			// not set.
			v5pr01r.close();
			g53.£g53fu.movel("FTPSCP", true);
			g53.£g53me.movel("PUT", true);
			g53.£g53pc.movel(transferData.w$indi, true);
			g53.£g53nf.movel(transferData.w$nomf, true);
			g53.£g53pa.cat(transferData.w$des1, transferData.w$des2, 0, true);
			g53.£g53d2.£g53li.movel(libraryList, true);
			g53.£g53d2.£g53af.movel("V5PR001F", true);
			g53.£g53d2.£g53ut.movel(transferData.w$uten, true);
			g53.£g53d2.£g53pw.movel(transferData.w$pass, true);
			message.cat(g53.£g53pa, g53.£g53nf, 0, true);
			g53.£g53();

		} else if (transferData.w$titr.eq("4")) {
			g53.£g53fu.movel("FTP", true);
			g53.£g53me.movel("AS_HOST", true);
			g53.£g53pc.movel(transferData.w$indi, true);
			g53.£g53nf.movel(transferData.w$nomf, true);
			g53.£g53pa.cat(transferData.w$des1, transferData.w$des2, 0, true);
			g53.£g53d2.£g53li.movel(libraryList, true);
			g53.£g53d2.£g53af.movel("V5PR001F", true);
			message.cat(g53.£g53pa, g53.£g53nf, 0, true);
			g53.£g53();

		} else if (transferData.w$titr.eq("5")) {
			// The flag is u$trim unless u$tcon is "F". Example: axposi 123, axprot 7, u$peri
			// "ABCD" and flag "F" give "00000123_0007_ABCDF.TXT".
			connectionFlag.movel(userData.u$trim, true);
			if (userData.u$tcon.eq("F"))
				connectionFlag.movel(userData.u$tcon, true);
			transferData.w$nomf.eval(qRPJ.qEditc(axposi, "X").s() + "_" + qRPJ.qEditc(axprot, "X").s() + "_" + userData.u$peri.s() + connectionFlag.s() + ".TXT");
			// Only w$des1 and w$des2 are trimmed here; w$nomf keeps its padding, and the
			// 150-character message holds all three 50-character parts.
			message.eval(transferData.w$des1.qTrim().s() + transferData.w$des2.qTrim().s() + transferData.w$nomf.s());
			eseg80();
		}
	}

	public void esecmd() {
		
		// Passes indicator 35 as a parameter; V5PR25TCL acts only when it is "0".
		indicator35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// The argument order must match V5PR25TCL._params.
		qRPJ.qCall("V5PR25TCL", new QData[] {libraryList, titleType, stringBuf, fileName, indicator35});
	}

	// Deletes the stream file, writes every record of V5PR001F into it, then closes it
	public void eseg80() {
		
		// Deleting the path first means the writes below start on a fresh stream file.
		g80.£g80fu.eval("DELETE");
		g80.£g80me.eval("*STMF");
		g80.£g80ds.£g80ph.eval(transferData.w$des1.qTrim().s() + transferData.w$des2.qTrim().s() + transferData.w$nomf.qTrim().s());
		g80.£g80ds.£g80cp.eval("*DFT");
		g80.£g80();
		// Close and reopen, then setll(1) positions at record 1, so reading starts at the first
		// record whatever state the file was in.
		v5pr01r.close();
		v5pr01r.open();
		v5pr01r.setll(1);
		counter.eval(1);
		// The loop stops at end of file or when qRunnable turns false. Each record's dçreco is
		// written with a length of 190.
		while (qRPJ.qRunnable()) {
			v5pr01r.read();
			if (qRPJ.qEof(v5pr01r).b())
				break;
			g80.£g80fu.eval("WRITE");
			g80.£g80me.eval("*STMF");
			g80.£g80ds.£g80cp.eval("*DFT");
			g80.£g80ds.£g80st.eval(v5pr01r.get().dçreco);
			g80.£g80ds.£g80rl.eval(190);
			g80.£g80ds.£g80ph.eval(message);
			g80.£g80();
			counter.plus(1);
		}
		g80.£g80fu.eval("CLOSE");
		g80.£g80me.eval("*STMF");
		g80.£g80ds.£g80ph.eval(message);
		g80.£g80ds.£g80cp.eval("*DFT");
		g80.£g80ds.£g80st.eval(v5pr01r.get().dçreco);
		g80.£g80();
	}

	public void £inizi() {
		prel.clear();
		v5pr01r.open();
		// "AWP" and "AWQ" are looked up for company u$51az with date 0.
		axposi.eval(pr_c£6n("£CA", "AWP", userData.u$51az, qRPJ.qBox(0)));
		axprot.eval(pr_c£6n("£CA", "AWQ", userData.u$51az, qRPJ.qBox(0)));
		
	}

	/**
	 * Positions 1–18 are contiguous.
	 */
	public static class UserDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$51az;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$51dv;
		@DataDef(length = 4)
		@Overlay(position = 6)
		public QCharacter u$51es;
		@DataDef(length = 4)
		@Overlay(position = 10)
		public QCharacter u$peri;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter u$trim;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$tcon;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$tela;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$escl;
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$esdi;
	}	
	/**
	 * Has no overlay positions; the field lengths add up to 287.
	 */
	public static class TransferDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$titr;

		@DataDef(length = 50)
		public QCharacter w$nomf;

		@DataDef(length = 50)
		public QCharacter w$des1;

		@DataDef(length = 50)
		public QCharacter w$des2;

		@DataDef(length = 50)
		public QCharacter w$cmd1;

		@DataDef(length = 50)
		public QCharacter w$cmd2;
		
		@DataDef(length = 15)
		public QCharacter w$indi;
		
		@DataDef(length = 10)
		public QCharacter w$uten;
		
		@DataDef(length = 10)
		public QCharacter w$pass;
		
		@DataDef(length = 1)
		public QCharacter w$svup;
		
	}
	/**
	 * Positions 1, 11, 21, 61 and 81 make the five fields contiguous over 100 bytes.
	 */
	public static class Buc7P$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçpc;
		
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter t$bçpd;
		
		@DataDef(length = 40)
		@Overlay(position = 21)
		public QCharacter t$bçpa;
		
		@DataDef(length = 20)
		@Overlay(position = 61)
		public QCharacter t$bçpb;
		
		@DataDef(length = 20)
		@Overlay(position = 81)
		public QCharacter t$bçpe;
		
	}	
}
