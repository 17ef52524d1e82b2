package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {
	// Copies the quantities and attributes of the current document row into the V5 parameter structures
	public void £v5qf() {

		((QDecimal) £V5q.£5q.get(1)).eval(v5rdoc.rçqt01);

		((QDecimal) £V5q.£5q.get(2)).eval(v5rdoc.rçqt02);

		((QDecimal) £V5q.£5q.get(3)).eval(v5rdoc.rçqt03);

		((QDecimal) £V5q.£5q.get(4)).eval(v5rdoc.rçqt04);

		((QDecimal) £V5q.£5q.get(5)).eval(v5rdoc.rçqt05);

		((QDecimal) £V5q.£5q.get(11)).eval(v5rdoc.rçq01v);

		((QDecimal) £V5q.£5q.get(12)).eval(v5rdoc.rçq02v);

		((QDecimal) £V5q.£5q.get(13)).eval(v5rdoc.rçq03v);

		((QDecimal) £V5q.£5q.get(14)).eval(v5rdoc.rçq04v);

		((QDecimal) £V5q.£5q.get(15)).eval(v5rdoc.rçq05v);

		// The remaining fields go into the shared £v5pds structure of the injected £V5 module.
		// Every caller using that module sees these values after the call.
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);

		// Uses movel instead of eval, so the flag field is placed starting from the left of the
		// target. The second argument decides how the rest of the target is filled. Switching to
		// eval would change the alignment.
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);

		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);

		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);

		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);

		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);

		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);

		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);

		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);

		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);

		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);

		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);

		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);

		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);

		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);

		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);

	}

	/**
	 * Record buffer for V5RDOC0F. It is the only source of values in £v5qf.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * A single one-byte field overlaid at byte 369 of the structure it maps. Its position must
	 * match that layout exactly.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * A binary integer overlaid at byte 397. Moving the position reads a different part of the
		 * underlying area.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary numrec;

	}

	/**
	 * Contiguous layout from byte 1 to 74. Each position equals the previous position plus the
	 * previous length, for example 37 + 15 = 52 for xxnote.
	 */
	public static class MDVIMP extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter xxnsis;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter xxnsii;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter xxnsif;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter xxfunz;

		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter xxvalo;

		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter xxvado;

		@DataDef(length = 2)
		@Overlay(position = 30)
		public QCharacter xxv5gs;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter xxv5ge;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter xxptoc;

		/**
		 * xxnote is 3 bytes here, while the matching x$note in ua3MU_V5FUTRI_1 is 4 bytes. Copying
		 * between the two is not a byte-for-byte match from x$note onward.
		 */
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter xxnote;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter xxstat;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter xxtcds;

		@DataDef(length = 15)
		@Overlay(position = 60)
		public QCharacter xxcods;

	}

	/**
	 * Fields without an overlay run on from byte 1. The filler at byte 2499 makes the structure at
	 * least 2499 bytes long. Fields declared after the filler come after byte 2499, so reordering
	 * them moves their offsets.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo;

		@DataDef(length = 10)
		public QCharacter shpara;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$nrdm;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(length = 2)
		public QCharacter s$prio;

		@DataDef(length = 1)
		public QCharacter s$note;

		@DataDef(length = 13)
		public QCharacter s$libe;

		@DataDef(length = 6)
		public QCharacter s$ptoc;

		@DataDef(length = 35)
		public QCharacter s$valo;

		@DataDef(length = 25)
		public QCharacter s£fatt;

		@DataDef(length = 25)
		public QCharacter s£dest;

		@DataDef(length = 25)
		public QCharacter s£ptoc;

		/**
		 * Pins a byte at 2499, which fixes the minimum structure length shared by the ua3
		 * structures below.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller;

		@DataDef(length = 15)
		public QCharacter shcodi;

	}

	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cur00;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 1)
		public QCharacter c$funz;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene00;

		@DataDef(length = 2)
		public QCharacter c$opzi;

		@DataDef(length = 3)
		public QCharacter c$tivg;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu00;

		@DataDef(precision = 7)
		public QDecimal c$ncol00;

		@DataDef(length = 15)
		public QCharacter c$cdvg;

		@DataDef(length = 35)
		public QCharacter c$devg;

		@DataDef(length = 1)
		public QCharacter c$tipo00;

		@DataDef(length = 13)
		public QCharacter c$libe;

		@DataDef(length = 35)
		public QCharacter c$valo;

		@DataDef(length = 25)
		public QCharacter c£funz;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller00;

		@DataDef(length = 1)
		public QCharacter shmode;

	}

	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter p$valo;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller01;

	}

	public static class ua3USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo00;

		@DataDef(length = 10)
		public QCharacter shpara00;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 75)
		public QCharacter s$riga;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller02;

		@DataDef(length = 15)
		public QCharacter shcofa;

		@DataDef(length = 10)
		public QCharacter shpafa;

		@DataDef(length = 2)
		public QCharacter shtifa;

		@DataDef(length = 1)
		public QCharacter shin41;

		@DataDef(length = 1)
		public QCharacter shin42;

		@DataDef(length = 15)
		public QCharacter shcodi00;

	}

	public static class ua3USFC2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu200;

		@DataDef(precision = 4)
		public QDecimal rrn0200;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 1)
		public QCharacter c$funz00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo01;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene01;

		@DataDef(length = 2)
		public QCharacter c$opzi00;

		@DataDef(length = 3)
		public QCharacter c$tivg00;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu01;

		@DataDef(precision = 7)
		public QDecimal c$ncol01;

		@DataDef(length = 15)
		public QCharacter c$cdvg00;

		@DataDef(length = 35)
		public QCharacter c$devg00;

		@DataDef(length = 1)
		public QCharacter c$tipo01;

		@DataDef(length = 75)
		public QCharacter c$riga;

		@DataDef(length = 25)
		public QCharacter c£funz00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller03;

		@DataDef(length = 1)
		public QCharacter shmode00;

	}

	/**
	 * Holds only the 2499 filler, so it reserves the area without naming any field.
	 */
	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller04;

	}

	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter w$vgor;

		@DataDef(length = 35)
		public QCharacter w£vgor;

		@DataDef(length = 15)
		public QCharacter w$vgde;

		@DataDef(length = 35)
		public QCharacter w£vgde;

		@DataDef(length = 65)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller05;

	}

	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$orig;

		@DataDef(length = 30)
		public QCharacter w£orig;

		@DataDef(length = 2)
		public QCharacter w$dest;

		@DataDef(length = 30)
		public QCharacter w£dest;

		@DataDef(length = 55)
		public QCharacter w$mes2;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller06;

	}

	public static class ua3USFL4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo01;

		@DataDef(length = 10)
		public QCharacter shpara01;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 11)
		public QCharacter s4nrdm;

		@DataDef(length = 15)
		public QCharacter s4arti;

		@DataDef(length = 35)
		public QCharacter s£arti;

		@DataDef(length = 14)
		public QCharacter s4ndoc;

		@DataDef(length = 3)
		public QCharacter s4trig;

		@DataDef(length = 1)
		public QCharacter s$note00;

		@DataDef(precision = 6)
		public QDecimal s4dtcc00;

		@DataDef(precision = 6)
		public QDecimal s4quan00;

		@DataDef(precision = 6)
		public QDecimal s4resi00;

		/**
		 * Precision 10 with scale 4 leaves 6 integer digits, the same as the precision-6
		 * quantities beside it.
		 */
		@DataDef(precision = 10, scale = 4)
		public QDecimal s4volu00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller07;

		@DataDef(length = 1)
		public QCharacter shin43;

		@DataDef(precision = 4)
		public QDecimal shridm00;

		@DataDef(precision = 9)
		public QDecimal shiddm00;

		@DataDef(precision = 9)
		public QDecimal shnrec00;

		@DataDef(length = 10)
		public QCharacter s$nrdm00;

		@DataDef(length = 15)
		public QCharacter shcodi01;

	}

	public static class ua3USFC4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu400;

		@DataDef(precision = 4)
		public QDecimal rrn0400;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 1)
		public QCharacter c$funz01;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo02;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene02;

		@DataDef(length = 2)
		public QCharacter c$opzi01;

		@DataDef(length = 3)
		public QCharacter c$tivg01;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu02;

		@DataDef(precision = 7)
		public QDecimal c$ncol02;

		@DataDef(length = 15)
		public QCharacter c$cdvg01;

		@DataDef(length = 35)
		public QCharacter c$devg01;

		@DataDef(length = 1)
		public QCharacter c$tipo02;

		@DataDef(length = 25)
		public QCharacter c£funz01;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller08;

		@DataDef(length = 1)
		public QCharacter shmode01;

	}

	public static class ua3USFP4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6)
		public QDecimal p4quan00;

		/**
		 * Precision 11 with scale 5 leaves 6 integer digits and keeps 5 decimals.
		 */
		@DataDef(precision = 11, scale = 5)
		public QDecimal p4volu00;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller09;

	}

	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter winrdm;

		@DataDef(length = 10)
		public QCharacter wfnrdm;

		@DataDef(length = 35)
		public QCharacter w$mes3;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller10;

	}

	public static class ua3USFL5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo02;

		@DataDef(length = 10)
		public QCharacter shpara02;

		@DataDef(length = 2)
		public QCharacter s$opzi02;

		@DataDef(length = 15)
		public QCharacter s5codf;

		@DataDef(length = 25)
		public QCharacter s£codf;

		@DataDef(length = 15)
		public QCharacter s5cdcl;

		@DataDef(length = 25)
		public QCharacter s£cdcl;

		@DataDef(length = 15)
		public QCharacter s5cods;

		@DataDef(length = 25)
		public QCharacter s£cods;

		@DataDef(length = 20)
		public QCharacter s5cord;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller11;

		@DataDef(length = 3)
		public QCharacter shtdor;

		@DataDef(length = 3)
		public QCharacter shtcds;

		@DataDef(length = 3)
		public QCharacter shtcdc;

		@DataDef(length = 3)
		public QCharacter shtcdf;

		@DataDef(precision = 9)
		public QDecimal shiddm01;

		@DataDef(length = 15)
		public QCharacter shcodi02;

	}

	public static class ua3USFC5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu500;

		@DataDef(precision = 4)
		public QDecimal rrn0500;

		@DataDef(length = 15)
		public QCharacter £rasdi03;

		@DataDef(length = 1)
		public QCharacter c$funz02;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo03;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene03;

		@DataDef(length = 2)
		public QCharacter c$opzi02;

		@DataDef(length = 3)
		public QCharacter c$tivg02;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu03;

		@DataDef(precision = 7)
		public QDecimal c$ncol03;

		@DataDef(length = 15)
		public QCharacter c$cdvg02;

		@DataDef(length = 35)
		public QCharacter c$devg02;

		@DataDef(length = 1)
		public QCharacter c$tipo03;

		@DataDef(length = 25)
		public QCharacter c£funz02;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller12;

		@DataDef(length = 1)
		public QCharacter shmode02;

	}

	public static class ua3USFP5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv01;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller13;

	}

	/**
	 * Mirrors the MDVIMP fields shifted by 11 bytes (x$nsis at 12 versus xxnsis at 1) with c$tipo
	 * in byte 11. Because x$note is one byte longer, fields from x$stat onward are shifted by 12
	 * (67 versus 55).
	 */
	public static class ua3MU_V5FUTRI_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter c$tipo;

		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter x$nsis;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter x$nsii;

		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter x$nsif;

		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter x$funz;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter x$valo;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter x$vado;

		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter x$v5gs;

		@DataDef(length = 5)
		@Overlay(position = 43)
		public QCharacter x$v5ge;

		@DataDef(length = 15)
		@Overlay(position = 48)
		public QCharacter x$ptoc;

		/**
		 * Four bytes, against three for xxnote, so the last fields start one byte later than the
		 * 11-byte shift alone gives.
		 */
		@DataDef(length = 4)
		@Overlay(position = 63)
		public QCharacter x$note;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter x$stat;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter x$tcds;

		@DataDef(length = 15)
		@Overlay(position = 72)
		public QCharacter x$cods;

	}

	/**
	 * Declares no fields. It only exists as a named structure.
	 */
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declares no fields, the same as SFUND1.
	 */
	public static class SFUND2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Injected module holding the £5q quantity array filled in slots 1-5 and 11-15.
	 */
	@Inject
	private ua3V5Q £V5q;

	/**
	 * Injected module whose £v5pds structure receives the row attributes.
	 */
	@Inject
	private ua3V5 £V5;
}
