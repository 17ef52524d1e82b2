package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUCON")
public class V5FUCON extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3V5I £V5i;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3V5L £V5l;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3SAG £Sag;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CKO ckoModule;

	public enum TAG {
		RIGDFT, G9MAIN, TESDFT
	}

	@DataDef(length = 10, value = "V5FUCON   ")
	private QCharacter £u13mb;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	
	@DataDef(length = 1)
	private QCharacter d_rçfl03;
	
	@DataDef(length = 1)
	private QCharacter d_rçfl07;
	
	@DataDef(dimension = 10, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qt;
	
	@DataDef(dimension = 10, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qx;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010;

	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	
	@DataDef(length = 1)
	private QCharacter oldrlive;
	
	@DataDef(length = 10)
	private QCharacter £mu_v5fucon_goto;
	
	@DataDef(length = 4)
	private QCharacter aaa004;
	
	@DataDef(length = 3)
	private QCharacter x$tdoc;
	
	@DataDef(length = 10)
	private QCharacter x$ndoc;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal x$nrig;
	
	@DataDef(length = 10)
	private QCharacter x$file;
	
	@DataDef(length = 7)
	private QCharacter x$mess;
	
	@DataDef(length = 1)
	private QCharacter x$in35;
	
	@DataDef(length = 2)
	private QCharacter ssttes;
	
	@DataDef(length = 2)
	private QCharacter sstrig;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fucon_1;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal x;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal y;
	
	@DataDef(length = 1)
	private QCharacter xtqexi;
	
	@DataDef(length = 10)
	private QCharacter xv5ifu;
	
	@DataDef(length = 10)
	private QCharacter xv5ime;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5ito")
	private QCharacter £v5ito;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5ilo")
	private QCharacter £v5ilo;
	
	@DataDef(length = 2)
	@Overlay(name = "£v5iso")
	private QCharacter £v5iso;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5ifo")
	private QCharacter £v5ifo;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5i6o")
	private QCharacter £v5i6o;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5i7o")
	private QCharacter £v5i7o;
	
	@DataDef(length = 3)
	@Overlay(name = "£v5ico")
	private QCharacter £v5ico;
	
	@DataDef(precision = 9, packed = true)
	@Overlay(name = "£v5iro")
	private QDecimal £v5iro;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5itd")
	private QCharacter £v5itd;
	
	@DataDef(length = 2)
	@Overlay(name = "£v5iud")
	private QCharacter £v5iud;
	
	@DataDef(length = 2)
	@Overlay(name = "£v5iad")
	private QCharacter £v5iad;
	
	@DataDef(precision = 15, scale = 5, packed = true)
	@Overlay(name = "£v5ikd")
	private QDecimal £v5ikd;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5ild")
	private QCharacter £v5ild;
	
	@DataDef(length = 2)
	@Overlay(name = "£v5isd")
	private QCharacter £v5isd;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5ifd")
	private QCharacter £v5ifd;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5i6d")
	private QCharacter £v5i6d;
	
	@DataDef(length = 1)
	@Overlay(name = "£v5i7d")
	private QCharacter £v5i7d;
	
	@DataDef(length = 2)
	@Overlay(name = "£v5ihd")
	private QCharacter £v5ihd;
	
	@DataDef(length = 3)
	@Overlay(name = "£v5icd")
	private QCharacter £v5icd;
	
	@DataDef(precision = 9, packed = true)
	@Overlay(name = "£v5ird")
	private QDecimal £v5ird;
	
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	
	@DataDef(length = 10)
	private QCharacter £dmspt;
	
	@FileDef(info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<V5RDOC7L> v5rdoc7;

	@DataDef(length = 3)
	private QCharacter tdock;
	
	@DataDef(length = 10)
	private QCharacter ndock;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigk;
	
	@DataDef(length = 10)
	private QCharacter çfunpg;
	
	@DataDef(length = 10)
	private QCharacter çfunfu;
	
	@DataDef(length = 10)
	private QCharacter çfunme;
	
	@DataDef(length = 7)
	private QCharacter çfunms;
	
	@DataDef(length = 10)
	private QCharacter çfunfi;
	
	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	private DSRN00 dsrn00;

	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;

	}

	// ||
	// |* PROGRAM INITALIZATION
	// \* --------------------------------------------------------
	@PostConstruct
	public void _init() {
		// qt slots 1–5 take rçqt01..rçqt05 and slots 6–10 take rçq01v..rçq05v; azqtag clears by
		// these slot numbers (2/7 and 3/8), so the order of these assignments must stay as is.
		qt.get(1).assign(v5rdoc0.get().rçqt01);
		qt.get(2).assign(v5rdoc0.get().rçqt02);
		qt.get(3).assign(v5rdoc0.get().rçqt03);
		qt.get(4).assign(v5rdoc0.get().rçqt04);
		qt.get(5).assign(v5rdoc0.get().rçqt05);
		qt.get(6).assign(v5rdoc0.get().rçq01v);
		qt.get(7).assign(v5rdoc0.get().rçq02v);
		qt.get(8).assign(v5rdoc0.get().rçq03v);
		qt.get(9).assign(v5rdoc0.get().rçq04v);
		qt.get(10).assign(v5rdoc0.get().rçq05v);
		// qx mirrors qt with the same slot order but takes its values from the V5RDOC8L record, so
		// it reflects whatever line reade last loaded.
		qx.get(1).assign(v5rdoc8.get().rçqt01);
		qx.get(2).assign(v5rdoc8.get().rçqt02);
		qx.get(3).assign(v5rdoc8.get().rçqt03);
		qx.get(4).assign(v5rdoc8.get().rçqt04);
		qx.get(5).assign(v5rdoc8.get().rçqt05);
		qx.get(6).assign(v5rdoc8.get().rçq01v);
		qx.get(7).assign(v5rdoc8.get().rçq02v);
		qx.get(8).assign(v5rdoc8.get().rçq03v);
		qx.get(9).assign(v5rdoc8.get().rçq04v);
		qx.get(10).assign(v5rdoc8.get().rçq05v);
	}

	// ||
	// |* PROGRAM IMPLEMENTATION
	// \* --------------------------------------------------------
	// (FUNPG, FUNFU, FUNME, FUNMS, FUNFI, FUNCM, FUNW1, FUNW2)
	@Entry
	public QData[] _params() {
		// Parameter order is the call interface: program, function, method, message, file,
		// command, then the two work areas of the FUN module.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, 
				funModule.£funw1, funModule.£funw2 };
	}
	

	@Main
	public void _main() {
		// The goto flag is cleared before each subroutine; a subroutine sets it to "G9MAIN" to ask
		// _main to skip the remaining steps.
		£mu_v5fucon_goto.clear();
		// /MU V5FUCON GOTO IMP1
		£mu_v5fucon_goto.clear();
		// imp1 loads the line from £funw1 and sets the goto flag when the line is not found or its
		// reference key is incomplete.
		imp1();
		// /MU V5FUCON GOTO G9MAIN
		if (£mu_v5fucon_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// /MU V5FUCON IFEQ rçfl03 '6'
		// /MU V5FUCON OREQ rçfl03 '7'
		if (v5rdoc0.get().rçfl03.eq("6") || v5rdoc0.get().rçfl03.eq("7")) {
			// /MU V5FUCON GOTO ESECF
			esecf();
		} // /MU V5FUCON ELSE
		else {
			// /MU V5FUCON IFEQ FUNFU
			if (çfunfu.eq("INS")) {
				// /MU V5FUCON GOTO ESEINS
				£mu_v5fucon_goto.clear();
				// eseins returns with the goto flag left by aggdes, so a missing line there also
				// ends processing at G9MAIN.
				eseins();
				// /MU V5FUCON GOTO G9MAIN
				if (£mu_v5fucon_goto.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON IFEQ FUNFU
				// /MU V5FUCON OREQ 'RIFORI'
				// /MU V5FUCON OREQ 'RIFCOL'
			else if ((çfunfu.eq("RIF") || çfunfu.eq("RIFORI")) || çfunfu.eq("RIFCOL")) {
				// /MU V5FUCON GOTO ESERIF
				£mu_v5fucon_goto.clear();
				// eserif only sets the flag when a chain fails; a line with rçfl08 "9" returns
				// without setting it and still reaches G9MAIN normally.
				eserif();
				// /MU V5FUCON GOTO G9MAIN
				if (£mu_v5fucon_goto.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			} // /MU V5FUCON ENDIF
		} // /MU V5FUCON ENDIF
		// /MU V5FUCON TAG G9MAIN
		qRPJ.qLabel(TAG.G9MAIN);
		// /MU V5FUCON MOVEL *IN35 £FUN35
		funModule.£fund1.£fun35.movel((QBufferedElement) (qRPJ.qIN.get(35)));
		// /MU V5FUCON MOVEL *IN36 £FUN36
		funModule.£fund1.£fun36.movel((QBufferedElement) (qRPJ.qIN.get(36)));
	}

	// /MU V5FUCON BEGSR IMP1
	public void imp1() {
		// /MU V5FUCON MOVEL £FUNW $FUND 't' t
		funModule.£fund1.movel(funModule.£funw1, true);
		// /MU V5FUCON SETOFF *IN35
		(qRPJ.qIN.get(35)).eval(Specials.OFF);
		// /MU V5FUCON SETOFF *IN36
		(qRPJ.qIN.get(36)).eval(Specials.OFF);
		// /MU V5FUCON CLEAR FUNMS
		çfunms.clear();
		// /MU V5FUCON CLEAR FUNFI
		çfunfi.clear();
		// /MU V5FUCON CLEAR FUNCM
		çfuncm.clear();
		// /MU V5FUCON IFNE FUNFU
		if (çfunfu.ne("RIFORI")) {
			// /MU V5FUCON MOVEL £FUNP $FUND tdock
			tdock.movel(funModule.£fund1.£funp1);
			// /MU V5FUCON MOVEL £FUNK $FUND k 10
			ndock.movel(funModule.£fund1.£funk1.qSubst(1, 10));
			// /MU V5FUCON EVAL aaa004 = $FUND k -4
			aaa004.eval(funModule.£fund1.£funk1.qSubst(11, 4));
			// /MU V5FUCON MOVEL aaa004 nrigk
			nrigk.movel(aaa004);
			// /MU V5FUCON CHAIN (tdock ndock nrigk) V5C_CC * 50
			v5rdoc0.chain(new QBufferedData[] { tdock, ndock, nrigk }, qRPJ.qIN.get(50), false);
			// /MU V5FUCON IFEQ *IN50
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				// /MU V5FUCON GOTO G9MAIN
				£mu_v5fucon_goto.eval("G9MAIN");
				// With the line not found the reference fields are not checked; the caller jumps
				// straight to G9MAIN.
				return;
			} // /MU V5FUCON ENDIF
		} // /MU V5FUCON ELSE
		else {
			// /MU V5FUCON MOVEL £FUNP $FUND rçtdor
			v5rdoc0.get().rçtdor.movel(funModule.£fund1.£funp1, true);
			// /MU V5FUCON EVAL rçndor = $FUND k 10
			v5rdoc0.get().rçndor.eval(funModule.£fund1.£funk1.qSubst(1, 10));
			// /MU V5FUCON EVAL aaa004 = $FUND k -4
			aaa004.eval(funModule.£fund1.£funk1.qSubst(11, 4));
			// /MU V5FUCON MOVEL aaa004 rçnrir
			v5rdoc0.get().rçnrir.movel(aaa004);
			// /MU V5FUCON MOVEL FUNME rçfl03 t
			v5rdoc0.get().rçfl03.movel(çfunme, true);
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON IFEQ rçtdor
			// /MU V5FUCON OREQ *BLANK
			// /MU V5FUCON OREQ rçndor
			// /MU V5FUCON OREQ *BLANK
			// /MU V5FUCON OREQ rçnrir
			// /MU V5FUCON OREQ 0
		if (((v5rdoc0.get().rçtdor.eq(Specials.BLANKS) || v5rdoc0.get().rçndor.eq(Specials.BLANKS))
				|| v5rdoc0.get().rçnrir.eq(0))) {
			// /MU V5FUCON GOTO G9MAIN
			£mu_v5fucon_goto.eval("G9MAIN");
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR ESECF
	public void esecf() {
		// /MU V5FUCON EVAL x$tdoc = rçtdor
		x$tdoc.eval(v5rdoc0.get().rçtdor);
		// /MU V5FUCON EVAL x$ndoc = rçndor
		x$ndoc.eval(v5rdoc0.get().rçndor);
		// /MU V5FUCON EVAL x$nrig = rçnrir
		x$nrig.eval(v5rdoc0.get().rçnrir);
		// /MU V5FUCON EVAL x$file = *Blanks
		x$file.eval(Specials.BLANKS);
		// /MU V5FUCON EVAL x$mess = *Blanks
		x$mess.eval(Specials.BLANKS);
		// /MU V5FUCON EVAL x$in35 = *IN35
		x$in35.eval(qRPJ.qIN.get(35));
		// /MU V5FUCON CALL V5FUCON_CF
		// /MU V5FUCON PARM x$tdoc
		// /MU V5FUCON PARM x$ndoc
		// /MU V5FUCON PARM x$nrig
		// /MU V5FUCON PARM x$file
		// /MU V5FUCON PARM x$mess
		// /MU V5FUCON PARM x$in35
		qRPJ.qCall("V5FUCON_CF", new QData[] { x$tdoc, x$ndoc, x$nrig, x$file, x$mess, x$in35 });
		// /MU V5FUCON EVAL *IN35 = x$in35
		(qRPJ.qIN.get(35)).eval(x$in35);
		// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR ESEINS
	public void eseins() {
		// /MU V5FUCON MOVEL rçfl02 £v5ifo
		£v5ifo.movel(v5rdoc0.get().rçfl02);
		// /MU V5FUCON MOVEL rçfl03 £v5ito
		£v5ito.movel(v5rdoc0.get().rçfl03);
		// /MU V5FUCON MOVEL rçfl06 £v5i6o
		£v5i6o.movel(v5rdoc0.get().rçfl06);
		// /MU V5FUCON MOVEL rçfl07 £v5i7o
		£v5i7o.movel(v5rdoc0.get().rçfl07);
		// /MU V5FUCON EVAL £5io = qt
		£V5i.£5io.eval(qt);
		// /MU V5FUCON CLEAR £v5ifu
		£V5i.£v5ifu.clear();
		// /MU V5FUCON GOTO AGGDES
		£mu_v5fucon_goto.clear();
		// aggdes leaves the goto flag blank on success; any other value ends eseins at once.
		aggdes();
		// /MU V5FUCON IFNE *BLANK
		if (£mu_v5fucon_goto.ne(Specials.BLANK)) {
			// /MU V5FUCON GOTO FINE
			return;
		} // /MU V5FUCON ENDIF
		// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR ESERIF
	public void eserif() {
		// /MU V5FUCON IFEQ rçfl08
		if (v5rdoc0.get().rçfl08.eq("9")) {
			// /MU V5FUCON GOTO FINE
			return;
		} // /MU V5FUCON ENDIF
		// /MU V5FUCON MOVEL rçfl03 £v5ito
		£v5ito.movel(v5rdoc0.get().rçfl03);
		// /MU V5FUCON MOVEL rçfl06 £v5i6o
		£v5i6o.movel(v5rdoc0.get().rçfl06);
		// /MU V5FUCON MOVEL rçfl07 £v5i7o
		£v5i7o.movel(v5rdoc0.get().rçfl07);
		// /MU V5FUCON MOVEL rçfl02 £v5ifo
		£v5ifo.movel(v5rdoc0.get().rçfl02);
		// /MU V5FUCON MOVEL rçtdor tdock
		tdock.movel(v5rdoc0.get().rçtdor);
		// /MU V5FUCON MOVEL rçndor ndock
		ndock.movel(v5rdoc0.get().rçndor);
		// /MU V5FUCON EVAL nrigk = rçnrir
		nrigk.eval(v5rdoc0.get().rçnrir);
		// /MU V5FUCON CHAIN (tdock ndock nrigk) V5C_CC * 50
		v5rdoc0.chain(new QBufferedData[] { tdock, ndock, nrigk }, qRPJ.qIN.get(50), false);
		// /MU V5FUCON IFEQ *IN50
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			// /MU V5FUCON GOTO G9MAIN
			£mu_v5fucon_goto.eval("G9MAIN");
			// A missing line ends the subroutine before any field of v5rdoc0 is copied into the
			// £v5i work fields.
			return;
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON MOVEL 'B' £v5lfu
		£V5l.£v5lfu.movel("B");
		// /MU V5FUCON MOVEL 'DO' £funt1 t
		funModule.£fund1.£funt1.movel("DO", true);
		// /MU V5FUCON MOVEL rçtdoc £funp1 t
		funModule.£fund1.£funp1.movel(v5rdoc0.get().rçtdoc, true);
		// /MU V5FUCON MOVEL rçndoc £funk1 t
		funModule.£fund1.£funk1.movel(v5rdoc0.get().rçndoc, true);
		// /MU V5FUCON MOVEL rçtrig £v5lir t
		£V5l.£v5lds.£v5lir.movel(v5rdoc0.get().rçtrig, true);
		// /MU V5FUCON MOVEL '1' £v5ll1
		£V5l.£v5lds.£v5ll1.movel("1");
		// /MU V5FUCON MOVEL '3' £v5ll2
		£V5l.£v5lds.£v5ll2.movel("3");
		// /MU V5FUCON EXSR £v5l
		£V5l.£v5l();
		// /MU V5FUCON MOVEL £v5lt2 sstrig
		sstrig.movel(£V5l.£v5lds.£v5lt2.qSubst(23, 2));
		// /MU V5FUCON MOVEL £v5lt1 ssttes
		ssttes.movel(£V5l.£v5lds.£v5lt1.qSubst(33, 2));
		// /MU V5FUCON MOVEL sstrig £v5ime t
		£V5i.£v5ime.movel(sstrig, true);
		// /MU V5FUCON MOVEL rçfl03 £v5itd
		£v5itd.movel(v5rdoc0.get().rçfl03);
		// /MU V5FUCON MOVEL rçfl06 £v5i6d
		£v5i6d.movel(v5rdoc0.get().rçfl06);
		// /MU V5FUCON MOVEL rçfl07 £v5i7d
		£v5i7d.movel(v5rdoc0.get().rçfl07);
		// /MU V5FUCON MOVEL rçusta £v5ihd
		£v5ihd.movel(v5rdoc0.get().rçusta);
		// /MU V5FUCON MOVEL rçlive £v5ild
		£v5ild.movel(v5rdoc0.get().rçlive);
		// /MU V5FUCON MOVEL rçstat £v5isd
		£v5isd.movel(v5rdoc0.get().rçstat);
		// /MU V5FUCON MOVEL rçunms £v5iud
		£v5iud.movel(v5rdoc0.get().rçunms);
		// /MU V5FUCON MOVEL rçunmv £v5iad
		£v5iad.movel(v5rdoc0.get().rçunmv);
		// /MU V5FUCON EVAL £v5ikd = rçfatc
		£v5ikd.eval(v5rdoc0.get().rçfatc);
		// /MU V5FUCON EVAL £v5ird = $NRR01
		£v5ird.eval(dsrn00.$nrr01);
		// /MU V5FUCON EVAL £5id = qt
		£V5i.£5id.eval(qt);
		// /MU V5FUCON EXSR azqtag
		azqtag();
		// /MU V5FUCON SETLL (tdock ndock nrigk) V5RDOC8L
		v5rdoc8.setll(new QBufferedData[] { tdock, ndock, nrigk });
		// /MU V5FUCON eval 1=1
		£mu_v5fucon_1.eval(1);
		// /MU V5FUCON DO *HIVAL
		while (qRPJ.qRunnable()) {
			// /MU V5FUCON READE (tdock ndock nrigk) V5RDOC8L * 50
			v5rdoc8.reade(new QBufferedData[] { tdock, ndock, nrigk }, qRPJ.qIN.get(50));
			// /MU V5FUCON IFEQ *IN50
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				// /MU V5FUCON LEAVE
				break;
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON IFNE rçlive '9'
				// /MU V5FUCON ANDNE rçfl08 '9'
				// /MU V5FUCON AND FUNFU NE 'RIFCOL' OR rçfl08 EQ '1'
			if (!v5rdoc0.get().rçlive.eq("9") && !v5rdoc0.get().rçfl08.eq("9")
					&& (!çfunfu.eq("RIFCOL") || v5rdoc0.get().rçfl08.eq("1"))) {
				// /MU V5FUCON MOVEL rçfl03 £v5ito
				£v5ito.movel(v5rdoc0.get().rçfl03);
				// /MU V5FUCON MOVEL rçfl06 £v5i6o
				£v5i6o.movel(v5rdoc0.get().rçfl06);
				// /MU V5FUCON MOVEL rçfl07 £v5i7o
				£v5i7o.movel(v5rdoc0.get().rçfl07);
				// /MU V5FUCON MOVEL rçfl02 £v5ifo
				£v5ifo.movel(v5rdoc0.get().rçfl02);
				// /MU V5FUCON EVAL £5io = qx
				£V5i.£5io.eval(qx);
				// /MU V5FUCON EXSR £v5i
				£V5i.£v5i();
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON ADD 1 1
			£mu_v5fucon_1.plus(1);
		} // /MU V5FUCON ENDDO
			// /MU V5FUCON MOVEL 'DETSTA' £v5ifu
		£V5i.£v5ifu.eval("DETSTA");
		// /MU V5FUCON EXSR £v5i
		£V5i.£v5i();
		// /MU V5FUCON CLEAR £v5ifu
		£V5i.£v5ifu.eval("");
		// /MU V5FUCON CHAIN (tdock ndock nrigk) V5C_CC * 50
		v5rdoc0.chain(new QBufferedData[] { tdock, ndock, nrigk }, qRPJ.qIN.get(50));
		// /MU V5FUCON IFEQ *IN50
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			// /MU V5FUCON GOTO G9MAIN
			£mu_v5fucon_goto.eval("G9MAIN");
			// The second chain re-reads the line after the V5RDOC8L loop and the DETSTA call, so
			// the update below writes the current record.
			return;
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON EVAL qt = £5id
		qt.eval(£V5i.£5id);
		// /MU V5FUCON EVAL oldrlive = rçlive
		oldrlive.eval(v5rdoc0.get().rçlive);
		// /MU V5FUCON IFLE rçstat
		// /MU V5FUCON ANDLE '80'
		if (v5rdoc0.get().rçstat.le("80")) {
			// /MU V5FUCON SETON 01
			(qRPJ.qIN.get(1)).eval(Specials.ON);
			// /MU V5FUCON IFLT £v5ild
			// /MU V5FUCON ANDLT rçlive
			if (£v5ild.lt(v5rdoc0.get().rçlive)) {
				// /MU V5FUCON IFNE rçusta
				if (v5rdoc0.get().rçusta.ne(Specials.BLANKS)) {
					// /MU V5FUCON MOVEL '05' £sagaz
					£Sag.£sagaz.movel("05");
					// /MU V5FUCON MOVEL £v5ime £sagtp
					£Sag.£sagtp.movel(£V5i.£v5ime);
					// /MU V5FUCON MOVEL rçusta £sags1
					£Sag.£sags1.movel(v5rdoc0.get().rçusta);
					// /MU V5FUCON MOVEL rçusta £sags2
					£Sag.£sags2.movel(v5rdoc0.get().rçusta);
					// /MU V5FUCON EXSR £sag
					£Sag.£sag();
					// /MU V5FUCON IFEQ *IN35
					if (qRPJ.qIN.get(35).b()) {
						// /MU V5FUCON CLEAR rçusta
						v5rdoc0.get().rçusta.clear();
					} // /MU V5FUCON ELSE
					else {
						// /MU V5FUCON MOVEL £sagli £v5ild
						£v5ild.movel(£Sag.£sagli);
						// /MU V5FUCON MOVEL rçusta £v5isd
						£v5isd.movel(v5rdoc0.get().rçusta);
						// /MU V5FUCON MOVEL *BLANK rçusta
						v5rdoc0.get().rçusta.movel(Specials.BLANKS);
					} // /MU V5FUCON ENDIF
				} // /MU V5FUCON ENDIF
					// /MU V5FUCON IFEQ rçusta
					// /MU V5FUCON OREQ *BLANK
				if (v5rdoc0.get().rçusta.eq("")) {
					// /MU V5FUCON MOVEL '06' £sagaz
					£Sag.£sagaz.movel("06");
					// /MU V5FUCON MOVEL £v5ime £sagtp
					£Sag.£sagtp.movel(£V5i.£v5ime);
					// /MU V5FUCON CLEAR £sags1
					£Sag.£sags1.clear();
					// /MU V5FUCON MOVEL £v5ild £sags2 t
					£Sag.£sags2.movel(£v5ild, true);
					// /MU V5FUCON EXSR £sag
					£Sag.£sag();
					// /MU V5FUCON MOVEL £sagou £v5isd
					£v5isd.movel(£Sag.£sagou);
				} // /MU V5FUCON ENDIF
			} // /MU V5FUCON ELSE
				// /MU V5FUCON IFGT £v5ild
				// /MU V5FUCON ANDGT rçlive
			else if (£v5ild.gt(v5rdoc0.get().rçlive)) {
				// /MU V5FUCON EVAL rçusta = rçstat
				v5rdoc0.get().rçusta.eval(v5rdoc0.get().rçstat);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON MOVEL £v5ild rçlive
			v5rdoc0.get().rçlive.movel(£v5ild);
			// /MU V5FUCON MOVEL £v5isd rçstat
			v5rdoc0.get().rçstat.movel(£v5isd);
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON UPDATE V5C_CC
		v5rdoc0.update();
		// /MU V5FUCON IFEQ *IN01
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// /MU V5FUCON EXSR riates
			riates();
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON ENDSR
	}

	// ||
	// |* oav documenti rif
	// \* -------------------------------------------------------
	// /MU V5FUCON BEGSR oav_dr
	public void oav_dr() {
		// /MU V5FUCON EVAL £oavfu = #FUATT
		£Oav.£oavfu.eval("ATT");
		// /MU V5FUCON EVAL £oavme = #MEV
		£Oav.£oavme.eval("V");
		// /MU V5FUCON EVAL £oavt1 = 'DR'
		£Oav.£oavt1.eval("DR");
		// /MU V5FUCON EVAL £oavp1 = rçtdor
		£Oav.£oavp1.eval(v5rdoc0.get().rçtdor);
		// /MU V5FUCON CAT § rçndor £oavc1 = &§&
		£Oav.£oavc1.eval(v5rdoc0.get().rçndor.s()
				+ qRPJ.qEditc(v5rdoc0.get().rçnrir, "X").s());
		// /MU V5FUCON EXSR £oav
		£Oav.£oav();
		// /MU V5FUCON IFEQ *IN35
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			// /MU V5FUCON CLEAR £oavov
			£Oav.£oavov.clear();
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR aggdes
	public void aggdes() {
		// /MU V5FUCON MOVEL rçtdor tdock
		tdock.movel(v5rdoc0.get().rçtdor);
		// /MU V5FUCON MOVEL rçndor ndock
		ndock.movel(v5rdoc0.get().rçndor);
		// /MU V5FUCON EVAL nrigk = rçnrir
		nrigk.eval(v5rdoc0.get().rçnrir);
		// /MU V5FUCON CHAIN (tdock ndock nrigk) V5C_CC * 50
		v5rdoc0.chain(new QBufferedData[] { tdock, ndock, nrigk }, qRPJ.qIN.get(50));
		// /MU V5FUCON IFEQ *IN50
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			// /MU V5FUCON GOTO G9MAIN
			£mu_v5fucon_goto.eval("G9MAIN");
			// When the line is not found no update or header processing happens.
			return;
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON MOVEL 'B' £v5lfu
		£V5l.£v5lfu.movel("B");
		// /MU V5FUCON MOVEL 'DO' £funt1 t
		funModule.£fund1.£funt1.movel("DO", true);
		// /MU V5FUCON MOVEL rçtdoc £funp1 t
		funModule.£fund1.£funp1.movel(v5rdoc0.get().rçtdoc, true);
		// /MU V5FUCON MOVEL rçndoc £funk1 t
		funModule.£fund1.£funk1.movel(v5rdoc0.get().rçndoc, true);
		// /MU V5FUCON MOVEL rçtrig £v5lir t
		£V5l.£v5lds.£v5lir.movel(v5rdoc0.get().rçtrig, true);
		// /MU V5FUCON MOVEL '1' £v5ll1
		£V5l.£v5lds.£v5ll1.movel("1");
		// /MU V5FUCON MOVEL '3' £v5ll2
		£V5l.£v5lds.£v5ll2.movel("3");
		// /MU V5FUCON EXSR £v5l
		£V5l.£v5l();
		// /MU V5FUCON MOVEL £v5lt2 sstrig
		sstrig.movel(£V5l.£v5lds.£v5lt2.qSubst(23, 2));
		// /MU V5FUCON MOVEL £v5lt1 ssttes
		ssttes.movel(£V5l.£v5lds.£v5lt1.qSubst(33, 2));
		// /MU V5FUCON MOVEL sstrig £v5ime t
		£V5i.£v5ime.movel(sstrig, true);
		// /MU V5FUCON MOVEL rçfl03 £v5itd
		£v5itd.movel(v5rdoc0.get().rçfl03);
		// /MU V5FUCON MOVEL rçfl06 £v5i6d
		£v5i6d.movel(v5rdoc0.get().rçfl06);
		// /MU V5FUCON MOVEL rçfl07 £v5i7d
		£v5i7d.movel(v5rdoc0.get().rçfl07);
		// /MU V5FUCON MOVEL rçusta £v5ihd
		£v5ihd.movel(v5rdoc0.get().rçusta);
		// /MU V5FUCON MOVEL rçlive £v5ild
		£v5ild.movel(v5rdoc0.get().rçlive);
		// /MU V5FUCON MOVEL rçstat £v5isd
		£v5isd.movel(v5rdoc0.get().rçstat);
		// /MU V5FUCON MOVEL rçunms £v5iud
		£v5iud.movel(v5rdoc0.get().rçunms);
		// /MU V5FUCON MOVEL rçunmv £v5iad
		£v5iad.movel(v5rdoc0.get().rçunmv);
		// /MU V5FUCON EVAL £v5ikd = rçfatc
		£v5ikd.eval(v5rdoc0.get().rçfatc);
		// /MU V5FUCON EVAL £v5ird = $NRR01
		£v5ird.eval(dsrn00.$nrr01);
		// /MU V5FUCON EVAL £5id = qt
		£V5i.£5id.eval(qt);
		// /MU V5FUCON IFNE FUNFU
		if (!çfunfu.eq("INS")) {
			// /MU V5FUCON EXSR azqtag
			azqtag();
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON SETOFF *IN01
		(qRPJ.qIN.get(1)).eval(Specials.OFF);
		// /MU V5FUCON EXSR £v5i
		£V5i.£v5i();
		// /MU V5FUCON EVAL qt = £5id
		qt.eval(£V5i.£5id);
		// /MU V5FUCON EVAL oldrlive = rçlive
		oldrlive.eval(v5rdoc0.get().rçlive);
		// /MU V5FUCON IFLE rçstat
		// /MU V5FUCON ANDLE '80'
		if (v5rdoc0.get().rçstat.le("80")) {
			// /MU V5FUCON SETON 01
			(qRPJ.qIN.get(1)).eval(Specials.ON);
			// /MU V5FUCON IFLT £v5ild
			// /MU V5FUCON ANDLT rçlive
			if (£v5ild.lt(v5rdoc0.get().rçlive)) {
				// /MU V5FUCON IFNE rçusta
				if (v5rdoc0.get().rçusta.ne(Specials.BLANKS)) {
					// /MU V5FUCON MOVEL '05' £sagaz
					£Sag.£sagaz.movel("05");
					// /MU V5FUCON MOVEL £v5ime £sagtp
					£Sag.£sagtp.movel(£V5i.£v5ime);
					// /MU V5FUCON MOVEL rçusta £sags1
					£Sag.£sags1.movel(v5rdoc0.get().rçusta);
					// /MU V5FUCON MOVEL rçusta £sags2
					£Sag.£sags2.movel(v5rdoc0.get().rçusta);
					// /MU V5FUCON EXSR £sag
					£Sag.£sag();
					// /MU V5FUCON IFEQ *IN35
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						// /MU V5FUCON GOTO rigdft
						qRPJ.qJump(TAG.RIGDFT);
						// /MU V5FUCON ENDIF
					}
					// /MU V5FUCON MOVEL £sagli £v5ild
					£v5ild.movel(£Sag.£sagli);
					// /MU V5FUCON MOVEL rçusta £v5isd
					£v5isd.movel(v5rdoc0.get().rçusta);
					// /MU V5FUCON MOVEL *BLANK rçusta
					v5rdoc0.get().rçusta.movel(Specials.BLANKS);
				}
					// /MU V5FUCON ELSE
				else {
					// /MU V5FUCON TAG rigdft
					qRPJ.qLabel(TAG.RIGDFT);
					// /MU V5FUCON MOVEL '06' £sagaz
					£Sag.£sagaz.movel("06");
					// /MU V5FUCON MOVEL £v5ime £sagtp
					£Sag.£sagtp.movel(£V5i.£v5ime);
					// /MU V5FUCON CLEAR £sags1
					£Sag.£sags1.clear();
					// /MU V5FUCON MOVEL £v5ild £sags2 t
					£Sag.£sags2.movel(£v5ild, true);
					// /MU V5FUCON EXSR £sag
					£Sag.£sag();
					// /MU V5FUCON MOVEL £sagou £v5isd
					£v5isd.movel(£Sag.£sagou);
					// /MU V5FUCON ENDIF
				}
			}

			// /MU V5FUCON ELSE
			else if (£v5ild.gt(v5rdoc0.get().rçlive)) {
				// /MU V5FUCON EVAL rçusta = rçstat
				v5rdoc0.get().rçusta.eval(v5rdoc0.get().rçstat);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON MOVEL £v5ild rçlive
			v5rdoc0.get().rçlive.movel(£v5ild);
			// /MU V5FUCON MOVEL £v5isd rçstat
			v5rdoc0.get().rçstat.movel(£v5isd);
		} // /MU V5FUCON ENDIF
			// /MU V5FUCON UPDATE V5C_CC
		v5rdoc0.update();
		// /MU V5FUCON IFEQ *IN01
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// /MU V5FUCON EXSR riates
			riates();
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON ENDSR
	}

		// /MU V5FUCON BEGSR RIATES
	public void riates() {
		// /MU V5FUCON CHAIN (tdock ndock) V5TDOCR * 50
		v5tdocr.chain(new QBufferedData[] { tdock, ndock }, qRPJ.qIN.get(50));
		// Indicator 50 OFF means the header keyed by tdock/ndock was found; when it is missing the
		// header is left untouched and no unlock is issued.
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			// A line that moved from live state "2" to "8" in this run may close the header, but
			// only if the header itself is still at "2"; any other line transition falls through
			// to the header check below.
			if ((oldrlive.eq("2") && v5rdoc0.get().rçlive.eq("8"))) {
				if (v5tdocr.get().tçlive.eq("2")) {
					// Called only after the chain on v5tdocr succeeded, so the v5tdocr record used
					// inside richiutes is the current header.
					richiutes();
				}
			} else if (v5tdocr.get().tçlive.eq("8") && v5tdocr.get().tçstat.le("80")) {
				// A non-blank tçusta holds a status to restore: action "05" validates it, and on
				// success it becomes the new tçstat and is blanked.
				if (v5tdocr.get().tçusta.ne(Specials.BLANKS)) {
					£Sag.£sagaz.movel("05");
					// ssttes is the two characters at offset 33 of £v5lt1, taken in eserif or
					// aggdes; riates uses it as the header type for £sag.
					£Sag.£sagtp.movel(ssttes);
					£Sag.£sags1.movel(v5tdocr.get().tçusta);
					£Sag.£sags2.movel(v5tdocr.get().tçusta);
					£Sag.£sag();
					// If £sag rejects the saved status (*IN35 on), control jumps into the else
					// branch at TESDFT so the header falls back to the default computed for live
					// state "2".
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qJump(TAG.TESDFT);
					}
					// tçstat takes the old tçusta before tçusta is blanked; reversing these two
					// lines would store blanks as the status.
					v5tdocr.get().tçlive.movel(£Sag.£sagli);
					v5tdocr.get().tçstat.movel(v5tdocr.get().tçusta);
					v5tdocr.get().tçusta.movel(Specials.BLANKS);
				} else {
					// Reached either when tçusta is blank or by the jump from the failed "05"
					// check; both paths reset the header to live state "2" with the status £sag
					// returns for "06".
					qRPJ.qLabel(TAG.TESDFT);
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel(ssttes);
					£Sag.£sags1.clear();
					// £sags2 carries the target live state for action "06"; "2" here pairs with
					// the "2" written into tçlive two lines below.
					£Sag.£sags2.movel("2", true);
					£Sag.£sag();
					v5tdocr.get().tçlive.movel("2");
					v5tdocr.get().tçstat.movel(£Sag.£sagou);
				}
				// Only the "8"-header branch updates here; richiutes does its own update, so the
				// "2"→"8" path never writes twice.
				v5tdocr.update();
			}
			// The header record read by chain stays locked until this unlock, whichever branch
			// ran.
			v5tdocr.unlock();
		}
	}

		// /MU V5FUCON BEGSR richiutes
	public void richiutes() {
		// Positions on the first line of the header's document through V5RDOC7L, using the
		// header's own type and number as a partial key.
		v5rdoc7.setll(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc });
		// Only the first matching line is read; indicator 51 is set but the test below relies on
		// qFound instead.
		v5rdoc7.reade(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc }, qRPJ.qIN.get(51));
		// Closing the header needs at least one matching line in V5RDOC7L and the current line
		// past live state "2".
		if ((qRPJ.qFound(v5rdoc7).b() && v5rdoc0.get().rçlive.gt("2"))) {
			// The current status is saved in tçusta before being overwritten, so riates can later
			// restore it through action "05".
			v5tdocr.get().tçusta.movel(v5tdocr.get().tçstat);
			£Sag.£sagaz.movel("06");
			£Sag.£sagtp.movel(ssttes);
			// Target live state "8" is passed to £sag so the returned status in £sagou matches the
			// "8" set into tçlive below.
			£Sag.£sags2.movel("8", true);
			£Sag.£sag();
			v5tdocr.get().tçstat.movel(£Sag.£sagou);
			v5tdocr.get().tçlive.movel("8");
			v5tdocr.update();
		}
	}

		// /MU V5FUCON BEGSR azqtag
	public void azqtag() {
		// /MU V5FUCON IFGE 'A'
		// /MU V5FUCON ANDLE 'Z'
		// /MU V5FUCON OR £v5itd
		// /MU V5FUCON ANDGE 'A'
		// /MU V5FUCON ANDLE 'Z'
		if (((£v5ito.ge("A") && £v5ito.le("Z")) || (£v5itd.ge("A") && £v5itd.le("Z")))) {
			// /MU V5FUCON EXSR azpgag
			azpgag();
		} // /MU V5FUCON ELSE
		else {
			// /MU V5FUCON Eval x=0
			x.eval(0);
			// /MU V5FUCON Eval y=0
			y.eval(0);
			// /MU V5FUCON IFEQ '1'
			if (£v5itd.eq("1")) {
				// /MU V5FUCON Eval x=2
				x.eval(2);
				// /MU V5FUCON Eval Y=7
				y.eval(7);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON IFEQ '2'
				// /MU V5FUCON OREQ '3'
			else if (£v5itd.eq("2")) {
				// /MU V5FUCON Eval x=2
				x.eval(2);
				// /MU V5FUCON Eval Y=7
				y.eval(7);
			} else if (£v5itd.eq("3")) {
				// /MU V5FUCON Eval x=2
				x.eval(2);
				// /MU V5FUCON Eval Y=7
				y.eval(7);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON IFEQ '4'
			else if (£v5itd.eq("4")) {
				// /MU V5FUCON Eval x=3
				x.eval(3);
				// /MU V5FUCON Eval y=8
				y.eval(8);
			} // /MU V5FUCON ENDIF
				// /MU V5FUCON IFEQ '5'
			else if (£v5itd.eq("5")) {
				// /MU V5FUCON Eval x=2
				x.eval(2);
				// /MU V5FUCON Eval y=7
				y.eval(7);
				// /MU V5FUCON ENDIF
			}
			// /MU V5FUCON IFNE 0
			if (x.ne(0)) {
				// /MU V5FUCON EVAL £5id = (x) 0
				£V5i.£5id.get(x).eval(0);
				// /MU V5FUCON ENDIF
			}
			// /MU V5FUCON IFNE 0
			if (y.ne(0)) {
				// /MU V5FUCON EVAL £5id = (y) 0
				£V5i.£5id.get(y).eval(0);
				// /MU V5FUCON ENDIF
			}
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR azpgag
	public void azpgag() {
		// /MU V5FUCON IFEQ xtqexi
		if (xtqexi.eq(" ")) {
			// /MU V5FUCON MOVEL 'V5V5I0_U' CKON T
			ckoModule.£ckon.movel("V5V5I0_U", true);
			// /MU V5FUCON MOVEL '*PGM' CKOT T
			ckoModule.£ckot.movel("*PGM", true);
			// /MU V5FUCON EXSR CKO
			ckoModule.£cko();
			// /MU V5FUCON IFEQ CKOR
			if (ckoModule.£ckor.eq(0)) {
				// /MU V5FUCON MOVEL '1' xtqexi
				xtqexi.movel("1");
				// /MU V5FUCON ELSE
			} else {
				// /MU V5FUCON MOVEL '0' xtqexi
				xtqexi.movel("0");
				// /MU V5FUCON ENDIF
			}
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON IFEQ '1'
		if (xtqexi.eq("1")) {
			// /MU V5FUCON EVAL xv5ifu = 'AQ'
			xv5ifu.eval("AQ");
			// /MU V5FUCON CALL V5V5I0_U
			// /MU V5FUCON PARM xv5ifu
			// /MU V5FUCON PARM xv5ime
			// /MU V5FUCON PARM V5pds
			// /MU V5FUCON PARM £v5ito
			// /MU V5FUCON PARM £v5ilo
			// /MU V5FUCON PARM £v5iso
			// /MU V5FUCON PARM £v5ifo
			// /MU V5FUCON PARM £v5i6o
			// /MU V5FUCON PARM £v5i7o
			// /MU V5FUCON PARM £v5ico
			// /MU V5FUCON PARM £v5iro
			// /MU V5FUCON PARM £5io
			// /MU V5FUCON PARM £v5itd
			// /MU V5FUCON PARM £v5iud
			// /MU V5FUCON PARM £v5iad
			// /MU V5FUCON PARM £v5ikd
			// /MU V5FUCON PARM £v5ild
			// /MU V5FUCON PARM £v5isd
			// /MU V5FUCON PARM £v5ifd
			// /MU V5FUCON PARM £v5i6d
			// /MU V5FUCON PARM £v5i7d
			// /MU V5FUCON PARM £v5ihd
			// /MU V5FUCON PARM £v5icd
			// /MU V5FUCON PARM £v5ird
			// /MU V5FUCON PARM £5id
			qRPJ.qCall("V5V5I0_U", new QData[] { xv5ifu, xv5ime, v5Module.£v5pds, £v5ito, £v5ilo, £v5iso, £v5ifo, £v5i6o,
					£v5i7o, £v5ico, £v5iro, £V5i.£5io, £v5itd, £v5iud, £v5iad, £v5ikd, £v5ild, £v5isd, £v5ifd, £v5i6d,
					£v5i7d, £v5ihd, £v5icd, £v5ird, £V5i.£5id });
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON ENDSR
	}

	// /MU V5FUCON BEGSR £inizi
	public void £inizi() {
		// /MU V5FUCON MOVEL '02.00' £dmsrl t
		£dmsrl.movel("02.00", true);
		// /MU V5FUCON MOVEL *BLANK £dmspt t
		£dmspt.movel(Specials.BLANKS, true);
		// /MU V5FUCON MOVEL 'V51' £RITST
		£Rites.£ritst.eval("V51");
		// /MU V5FUCON MOVEL '*' £RITEL
		£Rites.£ritel.eval("*");
		// /MU V5FUCON EXSR £RITES
		£Rites.£rites();
		// /MU V5FUCON IFEQ *IN35
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// /MU V5FUCON EVAL v51$ds = £RITli
			v51$ds.eval(£Rites.£ritli);
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON IFEQ *IN35
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			// /MU V5FUCON CLEAR v51$ds
			v51$ds.clear();
			// /MU V5FUCON ENDIF
		}
		// /MU V5FUCON ENDSR
	}

}
