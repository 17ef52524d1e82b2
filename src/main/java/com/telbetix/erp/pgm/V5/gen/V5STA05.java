/*
 * Rebuilds the V5STAT statistics records for one object named in the caller's parameters: an FT
 * object, a DO document or an E4 registration, under the method code in çfunme (AF, PF, AFc, PFc,
 * AU…, PE…, AO…, PO…). _main runs imp1 to resolve the keys and chkmet to choose the kind of run in
 * $$tido (K, C, A or O). For a RIP function, esepul deletes the existing records of that kind and
 * esecre rebuilds them from document headers and rows, expense lines or C5Y rows. For kind K, the
 * per-account totals gathered by mem_con are then balanced against the accounting amounts by
 * qua_con and ret_con. Each record is offered to the optional exit program in pg_exit before it is
 * written, and is echoed to the PRT198 report and the £Tap log. The subroutines share state
 * through instance fields: the kk* keys, the header image in savrec and the jump request in
 * £mu_v5sta05_goto. They therefore depend on the call order _main uses.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.C5.gen.ua3C5Y;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3G03;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * V5STA05 is registered under this name; its entry parameters are the ones returned by _params().
 *
 * Control flow follows labels rather than calls. Subroutines ask for a jump by storing a tag name
 * in £mu_v5sta05_goto, and _main turns that name into qJump to the TAG of the same name.
 *
 * The runtime gets the program name from this annotation value, so renaming the Java class does
 * not change it.
 */
@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Splits a 20-character key into named parts; the declared fields cover its first 11
	 * characters, with rtip the first two. ela_ft fills it with "FT" plus the object type, ela_e4
	 * with the registration's t5tpro, and ela_do with "FT" plus the document's tçtfat. chkmet
	 * copies it into kktpro when both it and $$npro are non-blank, so its layout is also the
	 * layout of kktpro.
	 */
	public static class REGISTRO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter rtip;
		@DataDef(length = 3)
		public QCharacter rreg;
		@DataDef(length = 1)
		public QCharacter r1;
		@DataDef(length = 2)
		public QCharacter raa2;
		@DataDef(length = 1)
		public QCharacter r2;
		@DataDef(length = 2)
		public QCharacter razi;
	}

	/**
	 * View of one configuration entry. cfg is 60 characters, cfgcod overlays its start and cfgval
	 * the part that follows. parcfg copies each $cfg element into cfg and then tests cfgcod.
	 */
	public static class ua3MU_V5STA05_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 60)
		public QCharacter cfg;
		@DataDef(length = 30)
		@Overlay(name = "cfg",position=1)
		public QCharacter cfgcod;
		@DataDef(length = 30)
		@Overlay(name = "cfg")
		public QCharacter cfgval;
	}

	/**
	 * Same 60-character code/value layout as ua3MU_V5STA05_1.
	 */
	public static class ConfigDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 60)
		public QCharacter cfg;

		@DataDef(length = 30)
		@Overlay(name = "cfg", position = 1)
		public QCharacter cfgcod;

		@DataDef(length = 30)
		@Overlay(name = "cfg")
		public QCharacter cfgval;
	}

	/**
	 * Layout of this program's PGM table element, loaded by £inizi. A non-blank t$pgmb opens the
	 * print file in imp1 and lets striga and strig2 print; the value "2" also makes ftap write the
	 * £Tap log. A non-blank t_pgme is the lowest $perrl level that is printed.
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;
		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}

	/**
	 * Layout of a C5D table element, read under the name "C5D" plus the registration company with
	 * the registration type as the element. Of its fields only t$c5d8 is tested here: "1" sends PF
	 * runs to the C5Y path in crecok and, in let_c56, sets $$cfat so PE runs take the C5Y path in
	 * creatt.
	 */
	public static class C5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position=1)
		public QCharacter t$c5da;
		@DataDef(length = 12)
		@Overlay(position=3)
		public QCharacter t$c5db;
		@DataDef(length = 1)
		@Overlay(position=15)
		public QCharacter t$c5dj;
		@DataDef(length = 1)
		@Overlay(position=16)
		public QCharacter t$c5dk;
		@DataDef(length = 3)
		@Overlay(position=17)
		public QCharacter t$c5dc;
		@DataDef(length = 3)
		@Overlay(position=20)
		public QCharacter t$c5dd;
		@DataDef(length = 3)
		@Overlay(position=23)
		public QCharacter t$c5de;
		@DataDef(length = 3)
		@Overlay(position=26)
		public QCharacter t$c5dh;
		@DataDef(length = 1)
		@Overlay(position=32)
		public QCharacter t$c5df;
		@DataDef(length = 1)
		@Overlay(position=33)
		public QCharacter t$c5dg;
		@DataDef(length = 3)
		@Overlay(position=34)
		public QCharacter t$c5dl;
		@DataDef(length = 3)
		@Overlay(position=37)
		public QCharacter t$c5dm;
		@DataDef(length = 6)
		@Overlay(position=40)
		public QCharacter t$c5dn;
		@DataDef(length = 3)
		@Overlay(position=46)
		public QCharacter t$c5do;
		@DataDef(length = 1)
		@Overlay(position=49)
		public QCharacter t$c5dq;
		@DataDef(length = 2)
		@Overlay(position=50)
		public QCharacter t$c5di;
		@DataDef(length = 1)
		@Overlay(position=52)
		public QCharacter t$c5dr;
		@DataDef(length = 1)
		@Overlay(position=53)
		public QCharacter t$c5ds;
		@DataDef(length = 1)
		@Overlay(position=54)
		public QCharacter t$c5dt;
		@DataDef(length = 1)
		@Overlay(position=55)
		public QCharacter t$c5du;
		@DataDef(length = 1)
		@Overlay(position=56)
		public QCharacter t$c5dv;
		@DataDef(length = 1)
		@Overlay(position=58)
		public QCharacter t$c5d1;
		@DataDef(length = 2)
		@Overlay(position=59)
		public QCharacter t$c5d2;
		@DataDef(length = 1)
		@Overlay(position=61)
		public QCharacter t$c5d3;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$c5d4;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$c5d5;
		@DataDef(length = 1)
		@Overlay(position=64)
		public QCharacter t$c5d6;
		@DataDef(length = 3)
		@Overlay(position=65)
		public QCharacter t$c5d7;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$c5d8;
		@DataDef(length = 1)
		@Overlay(position=69)
		public QCharacter t$c5d9;
		@DataDef(length = 1)
		@Overlay(position=70)
		public QCharacter t$c5d0;
		@DataDef(length = 1)
		@Overlay(position=71)
		public QCharacter t$c5dz;
		@DataDef(length = 1)
		@Overlay(position=72)
		public QCharacter t$c5dw;
		@DataDef(length = 3)
		@Overlay(position=73)
		public QCharacter t$c5dx;
		@DataDef(length = 1)
		@Overlay(position=76)
		public QCharacter t$c5dy;
		@DataDef(length = 1)
		@Overlay(position=77)
		public QCharacter t1c5da;
		@DataDef(length = 1)
		@Overlay(position=78)
		public QCharacter t1c5db;
		@DataDef(length = 1)
		@Overlay(position=79)
		public QCharacter t1c5dc;
	}

	/**
	 * Layout of a C5Y table element read by let_c5y; only t$c5ya is tested, to decide whether the
	 * element code is collected in $$font.
	 */
	public static class C5Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$c5ya;
		@DataDef(length = 2)
		@Overlay(position=2)
		public QCharacter t$c5yb;
		@DataDef(length = 50)
		@Overlay(position=4)
		public QCharacter t$c5yc;
		@DataDef(length = 1)
		@Overlay(position=54)
		public QCharacter t$c5yd;
		@DataDef(length = 12)
		@Overlay(position=55)
		public QCharacter t$c5ye;
		@DataDef(length = 15)
		@Overlay(position=67)
		public QCharacter t$c5yf;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t$c5yg;
		@DataDef(precision = 2)
		@Overlay(position=83)
		public QDecimal t$c5yh;
		@DataDef(length = 1)
		@Overlay(position=85)
		public QCharacter t$c5yi;
		@DataDef(length = 1)
		@Overlay(position=86)
		public QCharacter t$c5yj;
		@DataDef(length = 2)
		@Overlay(position=87)
		public QCharacter t$c5yk;
		@DataDef(length = 1)
		@Overlay(position=89)
		public QCharacter t$c5yl;
		@DataDef(length = 1)
		@Overlay(position=90)
		public QCharacter t$c5ym;
	}

	/**
	 * Layout of the C56 table element "*", read once per run by let_c56. Its t$c562 names the C5D
	 * element whose t$c5d8 decides $$cfat, and it becomes $$trgf when that flag is "1".
	 */
	public static class C56$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$c56a;
		@DataDef(length = 1)
		@Overlay(position=2)
		public QCharacter t$c56b;
		@DataDef(length = 1)
		@Overlay(position=3)
		public QCharacter t$c56c;
		@DataDef(length = 15)
		@Overlay(position=4)
		public QCharacter t$c56d;
		@DataDef(length = 1)
		@Overlay(position=19)
		public QCharacter t$c56e;
		@DataDef(length = 1)
		@Overlay(position=20)
		public QCharacter t$c56f;
		@DataDef(length = 1)
		@Overlay(position=21)
		public QCharacter t$c56g;
		@DataDef(length = 6)
		@Overlay(position=22)
		public QCharacter t$c56h;
		@DataDef(length = 1)
		@Overlay(position=28)
		public QCharacter t$c56i;
		@DataDef(length = 1)
		@Overlay(position=29)
		public QCharacter t$c56j;
		@DataDef(length = 3)
		@Overlay(position=30)
		public QCharacter t$c56k;
		@DataDef(length = 3)
		@Overlay(position=33)
		public QCharacter t$c56l;
		@DataDef(length = 3)
		@Overlay(position=36)
		public QCharacter t$c56m;
		@DataDef(length = 3)
		@Overlay(position=39)
		public QCharacter t$c56n;
		@DataDef(length = 3)
		@Overlay(position=42)
		public QCharacter t$c56o;
		@DataDef(length = 3)
		@Overlay(position=45)
		public QCharacter t$c56p;
		@DataDef(length = 1)
		@Overlay(position=48)
		public QCharacter t$c56q;
		@DataDef(length = 3)
		@Overlay(position=49)
		public QCharacter t$c56r;
		@DataDef(precision = 5,scale = 2)
		@Overlay(position=52)
		public QDecimal t$c56s;
		@DataDef(length = 1)
		@Overlay(position=57)
		public QCharacter t$c56t;
		@DataDef(length = 1)
		@Overlay(position=58)
		public QCharacter t$c56u;
		@DataDef(length = 3)
		@Overlay(position=59)
		public QCharacter t$c56v;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$c56w;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$c56x;
		@DataDef(length = 3)
		@Overlay(position=64)
		public QCharacter t$c56y;
		@DataDef(length = 1)
		@Overlay(position=67)
		public QCharacter t$c56z;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$c561;
		@DataDef(length = 6)
		@Overlay(position=69)
		public QCharacter t$c562;
		@DataDef(length = 6)
		@Overlay(position=75)
		public QCharacter t$c563;
		@DataDef(length = 1)
		@Overlay(position=81)
		public QCharacter t$c564;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t$c565;
		@DataDef(length = 10)
		@Overlay(position=83)
		public QCharacter t$c566;
	}

	/**
	 * Layout of the V5D element for a document type, filled by let_tab. t$v5ds is appended to
	 * "V5A" to name the model table and is stored in d6smdo.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}

	/**
	 * Filled from the second parameter area £fund2 in imp1.
	 */
	public static class K$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter k$nov5;
	}

	/**
	 * Filled from £fund1.£funps in imp1. A p$form of "1" opens the print file and makes striga and
	 * strig2 print every line, whatever the PGM table level.
	 */
	public static class K$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter p$form;

	}

	/**
	 * Print line buffer sent out by the E1RIGA and E2RIGA outputs. prt_ri fills it from the v5stat
	 * record just handled, prt_no from the input object, and esecon_k, esecon_a and chkimp from
	 * the key fields. $pvalo carries the amount, and $pnota or $pnotn carries the message text.
	 */
	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter $ptipc;
		@DataDef(length = 12)
		public QCharacter $ptpro;
		@DataDef(length = 15)
		public QCharacter $pnpro;
		@DataDef(precision = 8)
		public QDecimal $pdpro;
		@DataDef(length = 15)
		public QCharacter $pprog;
		@DataDef(length = 3)
		public QCharacter $ptdoc;
		@DataDef(length = 10)
		public QCharacter $pndoc;
		@DataDef(length = 15)
		public QCharacter $pcont;
		@DataDef(length = 15)
		public QCharacter $pcdog;
		@DataDef(length = 3)
		public QCharacter $pmdoc;
		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;
		@DataDef(length = 50)
		public QCharacter $pnota;
		@DataDef(length = 100)
		public QCharacter $pnotn;

	}

	// Data Structures

	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		/**
		 * Layout of a V5A model element, filled by let_tab. t$v5az is the d6tmod fallback in
		 * rie_c_tes and rie_r_c5y, and t$v5as goes to d6strg.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;
		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;
		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;
		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;
		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;
		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;
	}

	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1;

		/**
		 * Layout of a BRE table element. ela_e4 reads t$brem to pick AF ("1") or PF ("2") when the
		 * registration's t5tiva is neither V nor A.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3D0 £D0;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3IAP £Iap;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G55 £G55;
	@Inject
	private ua3PE8 £Pe8;
	@Inject
	private ua3TAP £Tap;
	@Inject
	private ua3C5Y £C5y;
	@Inject
	private ua3IFT £Ift;
	@Inject
	private ua3G51 £G51;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3G03 £G03;

	/**
	 * Keyed access to the statistics, document, row and registration files. Reads fill the
	 * matching record buffers v5stat, v5tdoc, v5rdoc and c5treg; ret_con, for example, sums
	 * v5stat.d6imne straight after reade. Any read therefore overwrites the record being built,
	 * which is why savrec keeps a copy of the header.
	 */
	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5STAT2L> v5statr2;
	protected transient QKSDataSet<V5STAT4L> v5statr4;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	protected transient QKSDataSet<C5TREG0L> c5tregr0;
	protected transient QKSDataSet<C5RREG0L> c5rregr;
	/**
	 * Opened by imp1 only when printing is asked for through the PGM element or p$form.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Program name given to £A£b as the owner of the texts translated in £iniztr.
	 */
	@DataDef(length = 10, value = "V5STA05   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	
	/**
	 * Image of the header record built by rie_c_tes, rie_c_tre or creatt_c5y. Every row, expense,
	 * C5Y and balancing record starts from it with v5stat.eval(savrec), because keyed reads
	 * through v5statr and the exit calls change v5stat in between.
	 */
	@DataDef(length = 2077)
	private QCharacter savrec;
	/**
	 * Holds v5tdoc during the AGG/SPE exit call, which runs with a cleared document buffer; exit
	 * copies it back afterwards.
	 */
	@DataDef(length = 1675)
	private QCharacter sav_tdoc;
	@DataDef(length = 20)
	private REGISTRO registro;

	/**
	 * Up to 50 configuration entries returned by the V5STA05_C program. parcfg reads the first 60
	 * characters of each through £mu_v5sta05_1.
	 */
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> $cfg;

	private ua3MU_V5STA05_1 £mu_v5sta05_1;

	private ConfigDataStruct configDs;
	@DataDef(length = 100)
	private PGM$DS pgm$ds;
	@DataDef(length = 100)
	private C5D$DS c5d$ds;
	@DataDef(length = 100)
	private C5Y$DS c5y$ds;
	@DataDef(length = 100)
	private C56$DS c56$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private BRE$DS bre$ds;

	/**
	 * First six entry parameters, in the order _params lists them. çfunfu selects the action in
	 * _main and imp1, and çfunme the kind of statistics in chkmet; imp1 may fill a blank çfunme.
	 * imp1 clears çfunms, çfunfi and çfuncm before any further work.
	 */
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
	/**
	 * Document link key used to read v5tdocr. ela_ft and ela_e4 set it from £Ift, and ela_do from
	 * the document's tçcord. crecok_v5 reads documents only when it is non-blank.
	 */
	@DataDef(length = 50)
	private QCharacter kkcord;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	/**
	 * Row number taken from positions 11-14 of the C5Y row code in rie_r_c5y and used with
	 * kktdoc/kkndoc to read the document row.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal kknrig;
	/**
	 * Registration key pair. When both parts are non-blank, chkmet, esepul, rie_c_tes and
	 * rie_c_tre read by (kktpro, kknpro); otherwise they fall back to kkprog. ret_con and esecon_k
	 * stop early when either part is blank.
	 */
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 3)
	private QCharacter kktipc;
	@DataDef(length = 10)
	private QCharacter kkprog;
	/**
	 * 15-character copy of kkprog, used as the key when esepul reads v5statr4.
	 */
	@DataDef(length = 15)
	private QCharacter kkprog15;
	@DataDef(length = 3)
	private QCharacter kktiog;
	@DataDef(length = 4)
	private QCharacter $$apro;
	@DataDef(length = 15)
	private QCharacter $$npro;
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(length = 2)
	private QCharacter $$azi;
	/**
	 * Sign applied to the quantities and amounts of the current document, set to -1 or 1 by each
	 * create routine from the document's tçfl19 before its rows are read.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;
	/**
	 * Accounting total of the J/A08 amounts for the registration, summed by qua_con and by chkimp.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5d;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$delt;

	/**
	 * Starts as "1" in esecon_k and esecon_a and drops to "0" when a required record is missing;
	 * chkimp runs only if it is still "1".
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$ok;
	/**
	 * Turned on by logini so the log header is opened only once; crecok and esecon call logini
	 * only while it is off.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$itap;
	/**
	 * Set to "1" at the end of parcfg. While it is "1", rie_r_v5 and rie_r_c5y fill d6cost through
	 * letcos.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$gcos;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$cost;
	@DataDef(length = 6)
	private QCharacter $$treg;
	/**
	 * Registration type read last by let_c5d; a repeat of the same type skips the table read and
	 * keeps c5d$ds.
	 */
	@DataDef(length = 6)
	private QCharacter oltreg;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$diff;
	/**
	 * Account added last by mem_con. When the next record has the same account, the index already
	 * in $c is reused without a lookup. crecok resets it so each registration starts with a fresh
	 * lookup.
	 */
	@DataDef(length = 15, value = "*HIVAL")
	private QCharacter olcont;
	/**
	 * Totals of d6imne per account written during a kind K run. $$cont[1..$$co] holds the distinct
	 * accounts and $$impo the matching sums. qua_con sets them against the accounting amounts, and
	 * ret_con writes what is left.
	 */
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$cont;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$impo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$co;
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;
	/**
	 * Accounting amounts per account from the J/A08 attribute, built in qua_con; $$cp counts the
	 * entries in use.
	 */
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$c5cont;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$c5impo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cp;
	@DataDef(precision = 5, packed = true)
	private QDecimal $p;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cy;
	/**
	 * Distinct C5Y element codes collected by let_c5y. $$cyto counts the entries in use, and
	 * crecok_c5y and creatt_c5y walk entries 1..$$cyto.
	 */
	@DataDef(dimension = 50, length = 3, value = "*HIVAL")
	private QArray<QCharacter> $$font;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cyto;
	/**
	 * Turns on after the first let_c5y so the C5Y table is scanned at most once per run.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $okc5y;
	/**
	 * Kind of run chosen by chkmet. K (AF/PF) and C (AFc/PFc) start from a registration, A from
	 * methods beginning AU or PE, and O from methods beginning AO or PO. Deletion, creation,
	 * printing and the exit calls all branch on it.
	 */
	@DataDef(length = 1)
	private QCharacter $$tido;
	/**
	 * Date handed to £pe8 for kinds A and C: the first positive of tçdfat, tçdbol and tçdtdo, or
	 * 0.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dape;
	/**
	 * Blank until let_c56 runs. It then becomes "0", or "1" when the C56 and C5D tables send PE
	 * documents down the C5Y path.
	 */
	@DataDef(length = 1)
	private QCharacter $$cfat;
	/**
	 * Registration type from C56, set by let_c56 together with $$cfat "1" and placed in
	 * c5treg.t5treg by creatt_c5y.
	 */
	@DataDef(length = 6)
	private QCharacter $$trgf;

	private K$IMPO k$impo;

	private K$PARA k$para;

	/**
	 * Filled by £inizi with the two characters "- " repeated to its length.
	 */
	@DataDef(length = 198)
	private QCharacter $$sepa;
	@DataDef(length = 80)
	private QCharacter $$tit;
	/**
	 * Off until the first print line. striga and strig2 print TESTALOG once while it is off and
	 * then turn it on.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$stte;
	/**
	 * Message texts, read by position with tit.get(n). £iniztr may replace them with translated
	 * texts.
	 */
	@DataDef(dimension = 99, length = 100, values = { "STAMPA di CONTROLLO STATISTICA", "Azienda",
			"diversa da azienda gestionale", "Impossibile calcolare il record", "Registrazione contabile non trovata",
			"ERRORE", "Manca registrazione C5",
			"Registrazione C5 non ha documenti collegati", "presente Registrazione C5", "Manca Documento V5",
			"Record da C5Y", "Fattura", "Reg.", "Riga", "Esclusa da PGM di EXIT",
			"Registrazione", "Spese esclusa da pgm di exit", "Registrazione contabile a 0",
			"Integrazione contabile esclusa da exit", "Rettifica contabile esclusa da pgm di exit", "Riga Fattura",
			"Riga documento", "Documento", "Integrazione registrazione contabile", "Importo "
			+ "Integrazione",
			"Conto", "QUADRATURA", "Quadratura conto", "Riga di Quadratura Conto", "Contabilit\u00e0",
			"Statitica", "Importo riga quadratura", "Assente in statistica", "Assente C5",
			"Assente in contabilit\u00e0",
			"Assente in", "Differenza Contabilit\u00e0/Statistica", "Importo in contabilit\u00e0",
			"Importo in statistica", "Differenza", "Importo documento",
			"Differenza documento/statistica", "del", "DDT", "Esclusa da statistica", "Statistica solo valore",
			"Statistica solo Qt\u00e0", "Flag" })
	private QArray<QCharacter> tit;
	/**
	 * Column headings, copied into int1..intb by £inizi.
	 */
	@DataDef(dimension = 15, length = 100, values = { "L.Azione", "St.", "Tipo Protoc.", "Nr. Protocollo", "Dt.Prot.",
			"Registrazione", "Documento      Mod Conto", "        Oggetto",
			"", "Valore", "Nota", "Livello di LOG su Tab.PGM Log=1 (Traccio tutto) Log=2 (Traccio Info e Errori) Log=9 (Solo Errori)" })
	private QArray<QCharacter> int_;

	private $PDS $pds;

	/**
	 * Action printed with each line: DELETE, INSERT, EXCLUDE or INFO.
	 */
	@DataDef(length = 8)
	private QCharacter $pazio;
	/**
	 * Level of the line about to be printed, set to 1, 2 or 9 before each print call. striga and
	 * strig2 compare it with t_pgme as characters.
	 */
	@DataDef(length = 1)
	private QCharacter $perrl;

	@DataDef(precision = 11, packed = true)
	private QDecimal speCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal quaCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal retCount;

	@DataDef(length = 10)
	private QCharacter gotoCode;

	@DataDef(precision = 11, packed = true)
	private QDecimal c5yLoopCounter;

	/**
	 * Declared as an overlay of £mu_v5sta05_goto, so when chkmet and esecre set or clear it, that
	 * is the value _main and the other callers test.
	 */
	@DataDef(length = 10)
	@Overlay(name = "£mu_v5sta05_goto")
	private QCharacter gotoTarget;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter9;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter10;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter11;

	/**
	 * Jump request. A subroutine stores G0MAIN or G9MAIN here and returns; each caller returns in
	 * turn until _main jumps to the tag of that name.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5sta05_goto;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5sta05_15;
	/**
	 * Set to G9MAIN by rie_c_tes when the exit program rejects the header. The create routines
	 * return at once when it is non-blank, so no rows of that document are read.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec2;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec3;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec4;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec5;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec6;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec7;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec8;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec9;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec10;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec11;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec12;
	/**
	 * Four characters of the C5Y row code, moved into the numeric kknrig.
	 */
	@DataDef(length = 4)
	private QCharacter $riga4;
	/**
	 * Method for the £V5f INI call: GDO for the first accepted document and DOC after it. If it is
	 * still GDO after the loop, no document was accepted, so the FIN call and spe_tes are skipped.
	 */
	@DataDef(length = 3)
	private QCharacter wv5fme;

	@DataDef(precision = 11, packed = true)
	private QDecimal documentLoopCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec13;
	/**
	 * Parameters for the C5CF60Q call in creatt_c5y.
	 */
	@DataDef(length = 10)
	private QCharacter x$funz;
	@DataDef(length = 10)
	private QCharacter x$meto;
	@DataDef(length = 2)
	private QCharacter x$cmd;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec14;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec15;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec16;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec17;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec18;
	/**
	 * Function and method passed to the exit program, set just before each exit call so the
	 * program can tell which record it is receiving (TES, RIG, SPE, CON, QUA, REG, PRE, POST).
	 */
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;

	// Count data members	
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal callCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal readCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec19;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec20;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec21;

	/**
	 * Set to "1" by GES_COMPET's sibling GES_CONTAB = "1"; it turns off mem_con, qua_con and
	 * ret_con.
	 */
	@DataDef(length = 1)
	private QCharacter $$nocont;
	/**
	 * Set to "1" by GES_COMPET = "1"; it skips the V5STA20 call at the end of crecok.
	 */
	@DataDef(length = 1)
	private QCharacter $$nocomp;
	/**
	 * Cost type from TIP_COSTO, kept only if it is found in table TCO; letcos decodes it for £G55.
	 */
	@DataDef(length = 3)
	private QCharacter $$tcos;
	@DataDef(length = 10)
	private QCharacter pg_conf;
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	/**
	 * Name of the exit program V5STA05_U. £inizi clears it when £Cko does not return 0, and exit
	 * does nothing while no name is set.
	 */
	@DataDef(length = 10)
	private QCharacter pg_exit;
	@DataDef(length = 10)
	private QCharacter int1;
	@DataDef(length = 3)
	private QCharacter int2;
	@DataDef(length = 12)
	private QCharacter int3;
	@DataDef(length = 15)
	private QCharacter int4;
	@DataDef(length = 8)
	private QCharacter int5;
	@DataDef(length = 15)
	private QCharacter int6;
	@DataDef(length = 26)
	private QCharacter int7;
	@DataDef(length = 26)
	private QCharacter int8;
	@DataDef(length = 22)
	private QCharacter int9;
	@DataDef(length = 26)
	private QCharacter int0;
	@DataDef(length = 4)
	private QCharacter inta;
	@DataDef(length = 100)
	private QCharacter intb;

	/**
	 * Labels that qJump can reach. G9MAIN is placed before the statement that sets INRT and G0MAIN
	 * after it, so a jump to G0MAIN skips that step.
	 */
	public enum TAG {
		G0MAIN, G9_ESECRE, G9MAIN, G9ELA_E4, G9ELA_FT
	};

	/**
	 * The last two entries are the caller's raw parameter areas, which imp1 copies into £fund1 and
	 * £fund2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1,
				£Fun.£funw2 };
	}

	// Entry point
	@Main
	public void _main() {
		// Cleared before any subroutine runs, so a value left in the field cannot cause a jump.
		£mu_v5sta05_goto.clear();
		£mu_v5sta05_goto.clear();

		/*
		  IMPOSTAZIONI INIZIALI

		  GOTO: G0MAIN / G9MAIN
		*/
		imp1();
		// imp1 asks for G0MAIN only for CLO, after turning on LR. It asks for G9MAIN when the
		// input object is excluded, and the run then ends through the INRT label.
		if (£mu_v5sta05_goto.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		£mu_v5sta05_goto.clear();
		// chkmet sets $$tido and checks that the source records exist; G9MAIN here means a
		// required registration or document is missing or already present.
		chkmet();
		if (£mu_v5sta05_goto.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		/*
		  POS: 1/3 => 'RIP'
		*/
		if (çfunfu.qSubst(1, 3).eq("RIP")) {
			/*
			  ESEGUE FUNZIONI PRE
			*/
			$$fun.eval("PRE");
			// $$met carries the object type (FT, DO, E4 or **) for the PRE and POST exit calls.
			// For PRE, exit builds a record from the kk keys and the method only.
			$$met.eval(kktiog);
			exit();
			// Deletion runs before creation, so the rebuilt records replace those of the same kind
			// instead of being added to them.
			esepul();
			£mu_v5sta05_goto.clear();
			esecre();
			if (£mu_v5sta05_goto.eq("G0MAIN")) {
				qRPJ.qJump(TAG.G0MAIN);
			} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

			/*
			  ESEGUE FUNZIONI POST
			*/
			$$fun.eval("POST");
			$$met.eval(kktiog);
			exit();
			/*
			  POS: 1/7 => 'UTI.PUL'
			*/
		} else if (çfunfu.qSubst(1, 7).eq("UTI.PUL")) {
			// UTI.PUL deletes without rebuilding and without any exit call.
			esepul();
		} else if (çfunfu.eq("UTI.CON")) {
			/*
			  NESSUNA ELABORAZIONE PER 'UTI.CON'
			*/
		} else if (çfunfu.eq("LOG")) {
			// LOG only opens the log; no records are deleted or built.
			logini();
		}
		// Reached by falling through as well as by a G9MAIN jump, so every run except a G0MAIN
		// jump ends with INRT on.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		qRPJ.qLabel(TAG.G0MAIN);
	}

	@Snap
	public void _snap() {
		// These are the fields later put back with reset() in crecok and qua_con, so the snap
		// records the state they return to.
		this.olcont.snap();
		this.$$cont.snap();
		this.$$c5cont.snap();
	}

	public void imp1() {
		
		/*
		  'CLO' => CHIUSURA

		  GOTO: G0MAIN
		*/
		if (çfunfu.eq("CLO")) {
			// LR on together with a G0MAIN request ends the program without further processing.
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			£mu_v5sta05_goto.eval("G0MAIN");
			return;
		}
		/*
		  TRASPORTA PARAMETRI IN DATASTRUCTURE
		*/
		£Fun.£fund1.eval(£Fun.£funw1);
		$$treg.eval(£Fun.£fund1.£funk2);
		£Fun.£fund2.eval(£Fun.£funw2);
		k$impo.eval(£Fun.£fund2);
		k$para.eval(£Fun.£fund1.£funps);
		// Every key starts blank, so each object branch sets only the keys that fit its type.
		// chkmet, esepul and the readers of the registration test for blanks to choose their keyed
		// reads.
		kktpro.eval(RPJProgramSupport.Specials.BLANKS);
		kknpro.eval(RPJProgramSupport.Specials.BLANKS);
		kktdoc.eval(RPJProgramSupport.Specials.BLANKS);
		kkndoc.eval(RPJProgramSupport.Specials.BLANKS);
		kkcord.eval(RPJProgramSupport.Specials.BLANKS);
		kkprog.eval(RPJProgramSupport.Specials.BLANKS);
		$$npro.eval(RPJProgramSupport.Specials.BLANKS);
		$$apro.eval(RPJProgramSupport.Specials.BLANKS);
		$$azi.eval(RPJProgramSupport.Specials.BLANKS);
		registro.eval(RPJProgramSupport.Specials.BLANKS);
		/*
		  TIPO OGGETTO
		*/
		kktiog.eval(£Fun.£fund1.£funt1);
		// Each branch resolves kkcord, registro, $$npro, kktdoc, kkndoc or kkprog for its object
		// type. FT and E4 can exclude the object and return with G9MAIN; ** sets no key.
		if (£Fun.£fund1.£funt1.eq("FT")) {
			£mu_v5sta05_goto.clear();
			ela_ft();
			// A jump request means the object was excluded, so the rest of the set-up, including
			// opening the print file, is skipped.
			if (£mu_v5sta05_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (£Fun.£fund1.£funt1.eq("DO")) {
			ela_do();
		} else if (£Fun.£fund1.£funt1.eq("**")) {
			/*
			  NESSUNA ELABORAZIONE PER '**'
			*/
		} else if (£Fun.£fund1.£funt1.eq("E4")) {
			£mu_v5sta05_goto.clear();
			ela_e4();
			if (£mu_v5sta05_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		/*
		  APERTURA FILE PRINTER
		*/
		çfunms.clear();
		çfunfi.clear();
		çfuncm.clear();
		// Printing is on when the PGM element's t$pgmb is non-blank or the caller passes p$form
		// "1". The overflow indicator is turned on only when the open succeeds.
		if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS) || k$para.p$form.eq("1")) {
			// File.open prt198
			prt198.open();
			if (!qRPJ.qError().b()) {
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	public void ela_ft() {
		/*
		  RITROVA ATTRIBUTI DELL'OGGETTO FT
		*/
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G01");
		£Oav.£oav();
		$$npro.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G03");
		£Oav.£oav();
		$$azi.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G11");
		£Oav.£oav();
		$$apro.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G06");
		£Oav.£oav();
		kktdoc.eval(£Oav.£oavov);
		// registro becomes "FT" followed by the object type, the same form ela_e4 takes from a
		// t5tpro that starts with FT.
		registro.eval(new StringBuilder("FT").append(£Fun.£fund1.£funp1.s()).toString());
		/*
		  AZIENDA DIVERSA DA QUELLA CORRENTE => ESCLUDE

		  GOTO: G9MAIN
		*/
		if ($$azi.ne(£B£.b£2$ds.££b£2a)) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(tit.get(2).qTrim().s()).append(" ").append($$azi.s()).append(" ").append(tit.get(3).qTrim().s()).append(" ").append(£B£.b£2$ds.££b£2a.s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  IMPOSTA KEYCORD PER DOCUMENTO
		*/
		£Ift.£iftfu.eval(" ");
		£Ift.£iftme.eval(" ");
		£Ift.£ifttf.eval(£Fun.£fund1.£funp1);
		£Ift.£iftnf.eval(£Fun.£fund1.£funk1);
		£Ift.£ift();
		kkcord.eval(£Ift.£iftds.£iftco);
		/*
		  CORD VUOTO => ESCLUDE

		  GOTO: G9MAIN
		*/
		if (kkcord.eq(" ")) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(tit.get(4).qTrim().s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		qRPJ.qLabel(TAG.G9ELA_FT);
	}

	public void ela_do() {
		kktdoc.eval(£Fun.£fund1.£funp1);
		kkndoc.eval(£Fun.£fund1.£funk1);
		/*
		  RICERCA CORD ASSOCIATO AL DOCUMENTO
		*/
		kkcord.eval(RPJProgramSupport.Specials.BLANKS);
		// The document is read by type and number. Its tçcord, tçtfat and tçnfat are taken only
		// when scanning "EQeq" for tçfl19 finds it; any other document leaves kkcord blank.
		v5tdocr0.chain(new QBufferedData[]{kktdoc, kkndoc});
		if (qRPJ.qFound(v5tdocr0).b() && qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).gt(0)) {
			kkcord.eval(v5tdoc.tçcord);
			registro.eval(new StringBuilder("FT").append(v5tdoc.tçtfat.s()).toString());
			$$npro.eval(v5tdoc.tçnfat);
		}
	}

	public void ela_e4() {
		kkprog.eval(£Fun.£fund1.£funk1);
		// kkprog is the E4 code. When the registration is not on file, the object is excluded at
		// level 9 with a G9MAIN request.
		c5tregr0.chain(kkprog);
		if (!qRPJ.qFound(c5tregr0).b()) {
			/*
			  REGISTRAZIONE NON TROVATA

			  GOTO: G9MAIN
			*/
			$pds.$pnotn.eval(new StringBuilder(String.valueOf(tit.get(6).qTrim().s())).append(" - ").append(tit.get(5).qTrim().s()).append(" ").append(kkprog.s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("9");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  T5TPRO POS: 1/2 => 'FT'
		*/
		if (c5treg.t5tpro.qSubst(1, 2).eq("FT") && c5treg.t5npro.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(3, 10));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G01");
			£Oav.£oav();
			$$npro.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(3, 10));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G03");
			£Oav.£oav();
			$$azi.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(3, 10));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G11");
			£Oav.£oav();
			$$apro.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(3, 10));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G06");
			£Oav.£oav();
			kktdoc.eval(£Oav.£oavov);
			registro.eval(c5treg.t5tpro);
		} else {
			registro.eval(RPJProgramSupport.Specials.BLANKS);
			$$azi.eval(c5treg.t5azie);
		}
		/*
		  AZIENDA DIVERSA DA QUELLA CORRENTE => ESCLUDE

		  GOTO: G9MAIN
		*/
		if ($$azi.ne(£B£.b£2$ds.££b£2a)) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(tit.get(2).qTrim().s()).append(" ").append($$azi.s()).append(" ").append(tit.get(3).qTrim().s()).append(" ").append(£B£.b£2$ds.££b£2a.s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  IMPOSTA KEYCORD PER DOCUMENTO
		*/
		£Ift.£iftfu.eval(" ");
		£Ift.£iftme.eval(" ");
		// qSubst(3) is t5tpro from position 3 to its end, the same part that is passed as the
		// object type to £oav above.
		£Ift.£ifttf.eval(c5treg.t5tpro.qSubst(3));
		£Ift.£iftnf.eval(c5treg.t5npro);
		£Ift.£ift();
		kkcord.eval(£Ift.£iftds.£iftco);
		// $$treg is replaced by the registration's own type, which let_c5d reads later.
		$$treg.eval(c5treg.t5treg);
		// With no method from the caller it is derived: t5tiva V gives AF and A gives PF;
		// otherwise the BRE element named by t5tpog positions 3-5 decides through t$brem. Example:
		// t5tiva "A" sets çfunme to PF.
		if (çfunme.eq(RPJProgramSupport.Specials.BLANKS)) {
			/*
			  T5TIVA => 'V'
			*/
			if (c5treg.t5tiva.eq("V")) {
				çfunme.eval("AF");
				/*
				  T5TIVA => 'A'
				*/
			} else if (c5treg.t5tiva.eq("A")) {
				çfunme.eval("PF");
			} else {
				/*
				  TABELLA 'BRE', ELEMENTO => T5TPOG POS: 3/3

				  INDICATORE 35 => ELEMENTO NON TROVATO
				*/
				£Rites.£ritst.eval("BRE");
				£Rites.£ritel.eval(c5treg.t5tpog.qSubst(3, 3));
				£Rites.£rites();
				// Indicator 35 on means the element was not found. Clearing £ritli first gives a
				// blank bre$ds, so çfunme stays blank and chkmet matches no method.
				if (qRPJ.qIN.get(35).eq("1")) {
					£Rites.£ritli.clear();
				}
				bre$ds.eval(£Rites.£ritli);
				if (bre$ds.t$brem.eq("1")) {
					çfunme.eval("AF");
				} else if (bre$ds.t$brem.eq("2")) {
					çfunme.eval("PF");
				}
			}
		}
		qRPJ.qLabel(TAG.G9ELA_E4);
	}

	public void chkmet() {
		// AF and PF (kind K) need the registration, read by registro and $$npro when both are set,
		// else by kkprog. A missing registration excludes the object; a registration with no
		// linked document prints only an INFO line.
		if (çfunme.eq("AF") || çfunme.eq("PF")) {
			this.$$tido.eval("K");
			if (this.registro.ne(Specials.BLANKS) && this.$$npro.ne(Specials.BLANKS)) {
				this.kktpro.eval(this.registro);
				this.kknpro.eval(this.$$npro);
				this.c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				this.c5tregr0.chain(this.kkprog);
			}

			// qFound without a file tests the chain that just ran, whichever of the two it was.
			if (!qRPJ.qFound().b()) {
				this.$pds.$pnotn.eval(tit.get(6).qTrim().s() + " "
						+ tit.get(7).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			} else {
				this.v5tdocr.chain(this.kkcord);
				if (!qRPJ.qFound(v5tdocr).b()) {
					this.$pds.$pnotn.eval("INFO - " + tit.get(8).qTrim().s());
					this.$pazio.eval("INFO");
					this.$perrl.eval("2");
					prt_no();
				}
			}
		} else if (çfunme.eq("AFc") || çfunme.eq("PFc")) {
			this.$$tido.eval("C");
			if (this.registro.ne(Specials.BLANKS) && this.$$npro.ne(Specials.BLANKS)) {
				this.kktpro.eval(this.registro);
				this.kknpro.eval(this.$$npro);
				this.c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				this.c5tregr0.chain(this.kkprog);
			}

			if (qRPJ.qFound().b()) {
				this.$pds.$pnotn.eval("INFO - E - " + tit.get(9).qTrim().s() + " "
						+ this.c5treg.t5prog.s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			} else {
				this.kktdoc.eval(this.£Fun.£fund1.£funp1);
				this.kkndoc.eval(this.£Fun.£fund1.£funk1);
				this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
				if (!qRPJ.qFound(v5tdocr0).b()) {
					this.$pds.$pnotn.eval(tit.get(6).qTrim().s() + " - "
							+ tit.get(10).qTrim().s());
					this.$pazio.eval("EXCLUDE");
					this.$perrl.eval("9");
					this.prt_no();
					this.gotoTarget.eval("G9MAIN");

					return;
				}
			}
		} else if (çfunme.qSubst(1, 2).eq("AU") || çfunme.qSubst(1, 2).eq("PE")) {
			this.$$tido.eval("A");
			this.kktdoc.eval(this.£Fun.£fund1.£funp1);
			this.kkndoc.eval(this.£Fun.£fund1.£funk1);
			this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
			if (!qRPJ.qFound(v5tdocr0).b()) {
				this.$pds.$pnotn.eval(tit.get(6).qTrim().s() + " - "
						+ tit.get(10).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			}
		} else if (çfunme.qSubst(1, 2).eq("AO") || çfunme.qSubst(1, 2).eq("PO")) {
			this.$$tido.eval("O");
			this.kktdoc.eval(this.£Fun.£fund1.£funp1);
			this.kkndoc.eval(this.£Fun.£fund1.£funk1);
			this.v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
			if (!qRPJ.qFound(v5tdocr0).b()) {
				this.$pds.$pnotn.eval(tit.get(6).qTrim().s() + " - "
						+ tit.get(10).qTrim().s());
				this.$pazio.eval("EXCLUDE");
				this.$perrl.eval("9");
				this.prt_no();
				this.gotoTarget.eval("G9MAIN");

				return;
			}
		}
	}

	public void esepul() {
		// kktdoc and kkndoc serve as loop keys below and are restored at the end, because esecre
		// needs the values set by chkmet.
		this.$$tdoc.eval(this.kktdoc);
		this.$$ndoc.eval(this.kkndoc);
		if (this.$$tido.eq("K")) {
			// Kind K deletes by the registration key when both parts are known, else by the
			// 15-character kkprog through v5statr4.
			if (this.kktpro.ne(Specials.BLANKS) && this.kknpro.ne(Specials.BLANKS)) {
				this.v5statr.setll(new QBufferedData[] { kktpro, kknpro });
				this.loopCounter2.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr.reade(new QBufferedData[] { kktpro, kknpro });
					if (qRPJ.qEof(v5statr).b()) {
						break;
					}

					// Both tests use !ne, meaning equal: a record is deleted only when d6tipc
					// equals çfunme and d6azie is the current company; other records on the same
					// key stay.
					if (!this.v5stat.d6tipc.ne(this.çfunme) && !this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter2.plus(1);
				}
			} else {
				this.kkprog15.eval(this.kkprog);
				this.v5statr4.setll(kkprog15);
				this.loopCounter3.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr4.reade(kkprog15);
					if (qRPJ.qEof(v5statr4).b()) {
						break;
					}

					if (!this.v5stat.d6tipc.ne(this.çfunme) && !this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr4.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter3.plus(1);
				}
			}

			// Each document linked to kkcord also loses its records of kind AU (for AF) or PE (for
			// PF) in the current company, read by (kktipc, document type, document number).
			this.v5tdocr.setll(this.kkcord);
			this.loopCounter4.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5tdocr.reade(this.kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				if (this.çfunme.eq("AF")) {
					this.kktipc.eval("AU");
				} else if (this.çfunme.eq("PF")) {
					this.kktipc.eval("PE");
				}

				this.kktdoc.eval(this.v5tdoc.tçtdoc);
				this.kkndoc.eval(this.v5tdoc.tçndoc);
				this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				this.loopCounter5.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
					if (qRPJ.qEof(v5statr2).b()) {
						break;
					}

					if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr2.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter5.plus(1);
				}

				this.loopCounter4.plus(1);
			}
		} else if (this.$$tido.eq("C")) {
			// Kind C first deletes the AF or PF records of the caller's document, keyed by the
			// first two method characters. It then deletes the AU or PE records of every document
			// linked to kkcord, as kind K does.
			this.kktipc.eval(this.çfunme.qSubst(1, 2));
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter6.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter6.plus(1);
			}

			this.v5tdocr.setll(this.kkcord);
			this.loopCounter7.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5tdocr.reade(this.kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				if (this.çfunme.eq("AFc")) {
					this.kktipc.eval("AU");
				} else if (this.çfunme.eq("PFc")) {
					this.kktipc.eval("PE");
				}

				this.kktdoc.eval(this.v5tdoc.tçtdoc);
				this.kkndoc.eval(this.v5tdoc.tçndoc);
				this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				this.loopCounter8.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
					if (qRPJ.qEof(v5statr2).b()) {
						break;
					}

					if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
						this.v5statr2.delete();
						this.$pazio.eval("DELETE");
						this.$perrl.eval("1");
						this.prt_ri();
					}

					this.loopCounter8.plus(1);
				}

				this.loopCounter7.plus(1);
			}
		} else if (this.$$tido.eq("A")) {
			// Kinds A and O delete only the records keyed by the full method code and this
			// document in the current company.
			this.kktipc.eval(this.çfunme);
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter9.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter9.plus(1);
			}
		} else if (this.$$tido.eq("O")) {
			this.kktipc.eval(this.çfunme);
			this.v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			this.loopCounter10.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
				if (qRPJ.qEof(v5statr2).b()) {
					break;
				}

				if (!this.v5stat.d6azie.ne(this.£B£.b£2$ds.££b£2a)) {
					this.v5statr2.delete();
					this.$pazio.eval("DELETE");
					this.$perrl.eval("1");
					this.prt_ri();
				}

				this.loopCounter10.plus(1);
			}
		}

		this.kktdoc.eval(this.$$tdoc);
		this.kkndoc.eval(this.$$ndoc);
	}

	public void esecre() {
		// Builds the records for the kind chosen in chkmet. A jump request set inside ends the
		// build and is left in place for _main to act on.
		if (this.$$tido.eq("K")) {
			this.gotoTarget.clear();
			this.crecok();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("C")) {
			this.gotoTarget.clear();
			this.crecoc();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("A")) {
			this.creatt();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else if (this.$$tido.eq("O")) {
			this.creord();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}

		qRPJ.qLabel(TAG.G9_ESECRE);
	}

	/**
	 * Subroutine : CRECOK
	 */
	public void crecok() {
		// reset() returns olcont and $$cont to their snapped values, and clear() empties $$impo
		// and the count $$co, so the per-account totals start empty for each registration.
		this.olcont.reset();
		this.$$cont.reset();
		this.$$impo.clear();
		this.$$co.clear();
		// let_c5d must run before the branch, because its t$c5d8 decides between the C5Y rows and
		// the linked documents.
		this.let_c5d();
		if (this.çfunme.eq("PF") && this.c5d$ds.t$c5d8.eq("1")) {
			this.gotoTarget.clear();
			this.crecok_c5y();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		} else {
			this.gotoTarget.clear();
			this.crecok_v5();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}

		// Opens the log here if no earlier step did, so the lines added by qua_con and ret_con
		// have a log to go to.
		if (this.$$itap.eq(Specials.OFF)) {
			this.logini();
		}

		// Balancing needs a registration number; rie_c_tes blanks t5prog when the registration is
		// not found, which skips both steps. ret_con runs only when qua_con found a non-zero
		// accounting total.
		if (this.c5treg.t5prog.ne(Specials.BLANKS)) {
			this.qua_con();
			if (this.$$imc5.ne(0)) {
				this.ret_con();
			}
		}

		// Unless GES_COMPET is "1", V5STA20 is called with function CMP on the same E4
		// registration through £fun02.
		if (this.c5treg.t5prog.ne(Specials.BLANKS) && this.$$nocomp.ne("1")) {
			this.£Fun.£funpg.eval("V5STA20");
			this.£Fun.£funfu.eval("CMP");
			this.£Fun.£fund1.£funt1.eval("E4");
			this.£Fun.£fund1.£funk1.eval(this.c5treg.t5prog);
			£Fun.£fun02();
		}
	}

	/**
	 * Subroutine : CRECOK_C5Y
	 */
	public void crecok_c5y() {
		// The header comes from the registration alone, and rie_c_tre stores it in savrec for
		// every C5Y row to start from.
		this.gotoTarget.clear();
		this.rie_c_tre();
		if (this.gotoTarget.ne(Specials.BLANK)) {
			return;
		}

		if (this.$okc5y.eq(Specials.OFF)) {
			this.let_c5y();
			this.$okc5y.eval(Specials.ON);
		}

		// For each collected C5Y element code, £c5y is called with method POS first and SCA
		// afterwards, function LET_CO, until it answers FINE or sets £c5y35. Each row it returns
		// becomes one record through rie_r_c5y.
		this.$cy.eval(1);
		while (qRPJ.qRunnable() && this.$cy.le(this.$$cyto)) {
			this.£C5y.£c5yme.eval("POS");
			this.loopCounter11.eval(1);
			while (qRPJ.qRunnable()) {
				this.£C5y.£c5yfu.eval("LET_CO");
				this.£C5y.£c5yds.£c5ycf.eval(this.$$font.get(this.$cy));
				this.£C5y.£c5y();
				if (this.£C5y.£c5yms.eq("FINE") || this.£C5y.£c5y35.eq("1")) {
					break;
				}

				this.£C5y.£c5yme.eval("SCA");
				this.rie_r_c5y();
				this.loopCounter11.plus(1);
			}

			this.$cy.plus(1);
		}
	}

	// Reads the C5Y table and collects the distinct element codes into $$font
	public void let_c5y() {
		// £ritrs P positions the read at the start, and it switches to L after the first read so
		// later calls read the next element. Indicator 35 on ends the scan.
		£Rites.£ritrs.eval("P");
		£Rites.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
		c5yLoopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£ritst.eval("C5Y");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}
			£Rites.£ritrs.eval("L");
			c5y$ds.eval(£Rites.£ritli);
			// Element codes with t$c5ya "2" or blank are collected once: qLookup over entries
			// 1..$$cyto returns 0 for a new code, which is appended after the last one. Example: X
			// with "2", Y with "1" and Z blank give $$font X, Z and $$cyto 2.
			if (c5y$ds.t$c5ya.eq("2") || c5y$ds.t$c5ya.eq(RPJProgramSupport.Specials.BLANKS)) {
				$cy.eval($$font.qLookup(£Rites.£ritel, 1, $$cyto));
				if ($cy.eq(0)) {
					$$cyto.eval($$cyto.i() + 1);
					$$font.get($$cyto).eval(£Rites.£ritel);
				}
			}
			c5yLoopCounter.plus(1);
		}
	}

	public void rie_r_c5y() {

		// Every C5Y row starts from the header image saved in savrec.
		v5stat.eval(savrec);
		$riga4.move(RPJProgramSupport.Specials.BLANKS);

		// The C5Y row points to its document row: the type is £c5yto positions 3-5, the number
		// £c5yco positions 1-10 and the row number £c5yco positions 11-14, moved through $riga4
		// into the numeric kknrig.
		kktdoc.eval(£C5y.£c5yds.£c5yto.qSubst(3, 3));

		kkndoc.eval(£C5y.£c5yds.£c5yco.qSubst(1, 10));

		$riga4.eval(£C5y.£c5yds.£c5yco.qSubst(11, 4));

		kknrig.move($riga4);

		v5tdocr0.chain(kktdoc, kkndoc);

		// let_tab loads the V5D and V5A elements of this document, which give d6smdo, d6strg and
		// the d6tmod fallback below.
		let_tab();

		v5stat.d6tccl.eval(v5tdoc.tçtccl);

		v5stat.d6cdcl.eval(v5tdoc.tçcdcl);

		v5stat.d6tcdc.eval(v5tdoc.tçtcdc);

		v5stat.d6cdcc.eval(v5tdoc.tçcdcc);

		v5stat.d6tcdf.eval(v5tdoc.tçtcdf);

		v5stat.d6codf.eval(v5tdoc.tçcodf);

		v5stat.d6tcds.eval(v5tdoc.tçtcds);

		v5stat.d6cods.eval(v5tdoc.tçcods);

		// £ifcon fills the entity record brenti from the pair tçcodf/tçtcdf; brenti then supplies
		// nation, region, province, zone, category and sector fields.
		£Ifcon.£$co01.eval(v5tdoc.tçcodf);

		£Ifcon.£$co02.eval(v5tdoc.tçtcdf);

		£Ifcon.£ifcon();

		v5stat.d6cnaz.eval(brenti.eçcnaz);

		v5stat.d6creg.eval(brenti.eçcreg);

		v5stat.d6prov.eval(brenti.eçprov);

		v5stat.d6zona.eval(brenti.eçzona);

		v5stat.d6cate.eval(brenti.eçgrup);

		v5stat.d6sete.eval(brenti.eçcsme);

		v5stat.d6tdoc.eval(v5tdoc.tçtdoc);

		v5stat.d6ndoc.eval(v5tdoc.tçndoc);

		v5stat.d6smdo.eval(v5d$ds.t$v5ds);

		v5stat.d6mdoc.eval(v5tdoc.tçtmod);

		if (v5tdoc.tçtipm.ne("")) {
			v5stat.d6tmod.eval(v5tdoc.tçtipm);
		} else {
			v5stat.d6tmod.eval(v5a$ds.t$v5az);
		}

		v5stat.d6strg.eval(v5a$ds.t$v5as);

		// Row fields are copied only when the document row exists. The delivery date takes rçdtcc
		// when it is positive, else rçdtcr.
		v5rdocr.chain(kktdoc, kkndoc, kknrig);

		if (qRPJ.qFound(v5rdocr).b()) {

			v5stat.d6trig.eval(v5rdoc.rçtrig);

			v5stat.d6nrig.eval(v5rdoc.rçnrig);

			v5stat.d6ccrc.eval(v5rdoc.rçcric);

			v5stat.d6cdmg.eval(v5rdoc.rçcdmg);

			v5stat.d6reco.eval(v5rdoc.rçreco);

			v5stat.d6age1.eval(v5rdoc.rçage1);

			v5stat.d6age2.eval(v5rdoc.rçage2);

			v5stat.d6age3.eval(v5rdoc.rçage3);

			v5stat.d6age4.eval(v5rdoc.rçage4);

			v5stat.d6nrri.eval(v5rdoc.rçnrri);

			v5stat.d6tdor.eval(v5rdoc.rçtdor);

			v5stat.d6ndor.eval(v5rdoc.rçndor);

			v5stat.d6nrir.eval(v5rdoc.rçnrir);

			v5stat.d6comm.eval(v5rdoc.rçcomm);

			v5stat.d6ncon.eval(v5rdoc.rçncon);

			v5stat.d6oraq.eval(v5rdoc.rçoraq);

			v5stat.d6doaq.eval(v5rdoc.rçdoaq);

			v5stat.d6conf.eval(v5rdoc.rçconf);

			v5stat.d6oper.eval(v5rdoc.rçoper);

			v5stat.d6dtco.eval(0);

			if (v5rdoc.rçdtcc.gt(0)) {
				v5stat.d6dtco.eval(v5rdoc.rçdtcc);
			} else {
				v5stat.d6dtco.eval(v5rdoc.rçdtcr);
			}
		}
		v5stat.d6nbol.eval(£C5y.£c5yds.£c5ynb);

		v5stat.d6dbol.eval(£C5y.£c5yds.£c5ydb);

		// aggdat runs after the C5Y delivery-note fields are set, so its fallbacks see them.
		aggdat();

		// Article classes come from £Iar only when the C5Y item type starts with AR.
		if (£C5y.£c5yds.£c5ytd.qSubst(1, 2).eq("AR")) {

			v5stat.d6arti.eval(£C5y.£c5yds.£c5ycd);

			£Iar.£iarcd.eval(£C5y.£c5yds.£c5ycd);

			£Iar.£iar();

			v5stat.d6tiar.eval(£Iar.brarti.açtiar);

			v5stat.d6tpar.eval(£Iar.brarti.açtpar);

			v5stat.d6clma.eval(£Iar.brarti.açclma);

			v5stat.d6clge.eval(£Iar.brarti.açclge);

			v5stat.d6clco.eval(£Iar.brarti.açclco);
		}
		v5stat.d6tpog.eval(£C5y.£c5yds.£c5ytd);

		v5stat.d6cdog.eval(£C5y.£c5yds.£c5ycd);

		v5stat.d6desc.eval(£C5y.£c5yds.£c5ydd);

		v5stat.d6prog.eval(c5treg.t5prog);

		v5stat.d6cont.eval(£C5y.£c5yds.£c5ycc);

		v5stat.d6unms.eval(£C5y.£c5yds.£c5yum);

		// Both quantity fields and both unit fields get the same C5Y quantity and unit.
		v5stat.d6qt01.eval(£C5y.£c5yds.£c5yqe);

		v5stat.d6unma.eval(£C5y.£c5yds.£c5yum);

		v5stat.d6qt02.eval(£C5y.£c5yds.£c5yqe);

		// The amount is the unit value when the quantity is 0, else quantity times value. Example:
		// quantity 3 at 12.50 gives 37.50 in both d6imlo and d6imne.
		if (£C5y.£c5yds.£c5yqe.eq(0)) {
			v5stat.d6imlo.eval(£C5y.£c5yds.£c5yve);
			v5stat.d6imne.eval(£C5y.£c5yds.£c5yve);
		} else {
			v5stat.d6imlo.eval(£C5y.£c5yds.£c5yqe.d() * £C5y.£c5yds.£c5yve.d());
			v5stat.d6imne.eval(£C5y.£c5yds.£c5yqe.d() * £C5y.£c5yds.£c5yve.d());
		}
		v5stat.d6valu.eval(£C5y.£c5yds.£c5yva);

		v5stat.d6camb.eval(£C5y.£c5yds.£c5yca);

		// Cost is the £G55 unit cost times d6qt01.
		if ($$gcos.eq("1")) {

			letcos();

			v5stat.d6cost.eval(£G55.£g55ds.£g55cs.d() * v5stat.d6qt01.d(), false, true);
		}
		// chkflag may zero quantities or amounts before mem_con adds d6imne to the account total,
		// so an excluded row does not count toward the balance.
		chkflag();

		if ($$tido.eq("K")) {

			mem_con();
		}
		if ($$tido.eq("C")) {
			v5stat.d6fl04.eval("1");
		}
		$$fun.eval("AGG");

		$$met.eval("CON");

		exit();

		// The exit program can set d6tipc to ER to drop the record. Otherwise the record is
		// written, printed at level 1 and logged with the FT key and registration number in the
		// log texts.
		if (v5stat.d6tipc.ne("ER")) {

			v5statr.write();

			$pazio.eval("INSERT");

			$perrl.eval("1");

			prt_ri();

			logadd();

			£Tap.£tapdi.£taptri.eval(tit.get(11).qTrim());

			£Tap.£tapdi.£tappar.eval(tit.get(12).qTrim().s() + "." + "20" + kktpro.qSubst(7, 2).s() + " "
					+ kknpro.s() + "\"" + kktpro.qSubst(1, 5).s() + "=\"");

			£Tap.£tapdi.£tapstr.eval(
					kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s() + " "
							+ v5stat.d6prog.s());
			ftap();
		} else {

			$pds.$pnotn.eval(
					"INFO - " + tit.get(14).qTrim().s() + qRPJ.qEditc(v5stat.d6nrig, "K").s() + " " +
							tit.get(15).qTrim().s());

			$pazio.eval("EXCLUDE");

			$perrl.eval("1");

			prt_no();
		}
	}

	public void crecok_v5() {
		// GDO marks that no document has been accepted yet; the first accepted one switches it to
		// DOC.
		wv5fme.movel("GDO");
		if (kkcord.ne("")) {
			v5tdocr.setll(kkcord);
			documentLoopCounter.eval(1);
			while (qRPJ.qRunnable()) {
				v5tdocr.reade(kkcord);
				if (qRPJ.qEof(v5tdocr).b()) {
					break;
				}

				// Documents with tçlive 9, or whose tçfl19 is not found by the scan of "EQeq", are
				// skipped. Q and q turn every amount of the document negative.
				if (!(v5tdoc.tçlive.eq("9") ||
						qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).eq(0))) {

					if (v5tdoc.tçfl19.eq("Q") || v5tdoc.tçfl19.eq("q")) {

						$$seg.eval(-1);
					} else {

						$$seg.eval(1);
					}

					// £v5f INI gets GDO for the first accepted document and DOC for later ones;
					// its totals then feed ela_rig and spe_tes.
					£V5f.£v5ffu.eval("INI");

					£V5f.£v5fme.eval(wv5fme);

					£V5f.£v5f();

					wv5fme.movel("DOC");

					// v5statr.clear() empties the record so rie_c_tes builds the header on blank
					// fields.
					v5statr.clear();

					let_tab();

					gotoLabel.clear();

					rie_c_tes();
					// A non-blank gotoLabel returns at once, without the FIN call.
					if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}

					ela_rig();
				}

				documentLoopCounter.plus(1);
			}
		}

		// After at least one document, FIN closes the £v5f totals and spe_tes writes the expense
		// lines. With none, kind K still builds a header from the registration, so qua_con and
		// ret_con have a savrec to start from.
		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}
		else {

			if ($$tido.eq("K")) {

				gotoCode.clear();

				rie_c_tre();
				if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
		}
	}

	public void let_c5d() {
		// Skipped when the type equals the one read last. The table name is "C5D" plus the
		// registration company, and a missing element clears c5d$ds.
		if ($$treg.eq(oltreg)) {
			return;
		}
		oltreg.eval($$treg);

		£Rites.£ritst.eval("C5D" + c5treg.t5azie.s());

		£Rites.£ritel.eval($$treg);

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			c5d$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			c5d$ds.clear();
		}
	}

	public void crecoc() {

		// Kind C keeps AF or PF as kktipc and builds records for the single document named by the
		// caller.
		kktipc.eval(çfunme.qSubst(1, 2));

		wv5fme.movel("GDO");

		v5tdocr0.chain(kktdoc, kkndoc);

		// The document must exist, have neither tçlive nor tçfl08 equal to 9, and have a tçfl19
		// found by the scan of "EQeq " (the set includes blank). Q and q make the sign negative.
		if (qRPJ.qFound(v5tdocr0).b() && v5tdoc.tçlive.ne("9") &&
				v5tdoc.tçfl08.ne("9")
				&&
				(qRPJ.qBox("EQeq ").qScan(v5tdoc.tçfl19).gt(0))) {

			if (qRPJ.qBox("Qq").qScan(v5tdoc.tçfl19).gt(0)) {

				$$seg.eval(-1);
			} else {

				$$seg.eval(1);
			}

			£V5f.£v5ffu.eval("INI");

			£V5f.£v5fme.eval(wv5fme);

			£V5f.£v5f();

			wv5fme.movel("DOC");

			v5statr.clear();

			let_tab();

			gotoLabel.clear();

			rie_c_tes();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			ela_rig();
		}

		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}

	}

	public void creatt() {

		// For PE, let_c56 decides once per run whether records come from C5Y rows instead of the
		// document; other methods always use the document.
		kktipc.eval(çfunme);

		if (kktipc.eq("PE")) {

			let_c56();
		}
		if (kktipc.eq("PE") && $$cfat.eq("1")) {

			gotoCode.clear();

			creatt_c5y();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else {

			creatt_v5();
			if (gotoCode.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}

	public void creatt_v5() {

		wv5fme.movel("GDO");

		v5tdocr0.chain(kktdoc, kkndoc);

		// Accepts a document whose tçfl19 is not found by the scan of "EQeq ", the opposite of
		// crecoc, and whose tçlive and tçfl08 are not 9. M, N, O and P in either case give a
		// negative sign.
		if (qRPJ.qFound(v5tdocr0).b() && v5tdoc.tçlive.ne("9") &&
				qRPJ.qBox("EQeq ").qScan(v5tdoc.tçfl19).eq(0)
				&& v5tdoc.tçfl08.ne("9")) {

			if (qRPJ.qBox("MNOPmnop").qScan(v5tdoc.tçfl19).gt(0)) {

				$$seg.eval(-1);
			} else {

				$$seg.eval(1);
			}

			£V5f.£v5ffu.eval("INI");

			£V5f.£v5fme.eval(wv5fme);

			£V5f.£v5f();

			wv5fme.movel("DOC");

			v5statr.clear();

			let_tab();

			gotoLabel.clear();

			rie_c_tes();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			ela_rig();
		}

		if (wv5fme.ne("GDO")) {

			£V5f.£v5ffu.eval("FIN");

			£V5f.£v5fme.eval("GDO");

			£V5f.£v5f();

			spe_tes();
		}

	}

	public void creatt_c5y() {
		if ($okc5y.eq(Specials.OFF)) {
			let_c5y();
			$okc5y.eval(Specials.ON);
		}

		// Cerca il documento
		v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });
		// The header is built from the document into an empty v5stat and saved in savrec for every
		// row.
		v5stat.clear();

		gotoLabel.clear();
		rie_c_tes();
		if (gotoLabel.ne(Specials.BLANK))
			return;

		savrec.eval(v5stat);
		x$funz.eval("CIE");
		x$meto.eval(Specials.BLANKS);
		// C5CF60Q receives function CIE, a blank method, the c5treg buffer and x$cmd, with
		// indicator 37; afterwards c5treg is cleared and refilled for the C5Y reads.
		qRPJ.qCall("C5CF60Q", new QData[] { x$funz, x$meto, c5treg, x$cmd }, qRPJ.qIN.get(37));
		£C5y.£c5yds.clear();
		c5treg.clear();

		// c5treg is set to "CN" plus the document's tçtccl, the code tçcdcl and the C56
		// registration type $$trgf.
		c5treg.t5tpog.eval("CN" + v5tdoc.tçtccl.s());
		c5treg.t5cdog.eval(v5tdoc.tçcdcl);
		c5treg.t5treg.eval($$trgf);
		$cy.eval(1);
		// Per ogni font scorre le righe e riprende quelle del documento cercato
		while (qRPJ.qRunnable()) {
			if ($cy.le($$cyto)) {
				£C5y.£c5yme.eval("POS");
				loopCounter.eval(1);
				while (qRPJ.qRunnable()) {
					£C5y.£c5yfu.eval("LET_AT");
					£C5y.£c5yds.£c5ycf.eval((QString) $$font.get($cy));
					£C5y.£c5y();
					if (£C5y.£c5yms.eq("FINE")) {
						break;
					}

					if (£C5y.£c5y35.eq("1"))
						break;

					£C5y.£c5yme.eval("SCA");
					// LET_AT returns rows for each element code; only rows whose type and number
					// match kktdoc and kkndoc become records.
					if (kktdoc.eq(£C5y.£c5yds.£c5yto.qSubst(3, 3))
							&& kkndoc.eq(£C5y.£c5yds.£c5yco.qSubst(1, 10))) {
						rie_r_c5y();
					}
					loopCounter.plus(1);
				}
				$cy.plus(1);
			} else
				break;
		}
	}

	public void creord() {
		// The full method code, for example AOT, is the statistics kind for order-type runs.
		kktipc.eval(çfunme);
		gotoLabel.clear();
		creord_v5();

		if (gotoLabel.ne(Specials.BLANK))
			return;
	}

	public void creord_v5() {
		wv5fme.movel("GDO");

		// Cerca il documento
		v5tdocr0.chain(new QBufferedData[] { kktdoc, kkndoc });

		if (qRPJ.qFound(v5tdocr0).b()) {
			// Accepts tçlive from "2" up to "7", or up to "8" for AOT and POT. Example: tçlive "8"
			// is taken for AOT and skipped for AO, and tçlive "1" is always skipped. The sign is
			// always 1 here.
			if ((v5tdoc.tçlive.ge("2")) && (v5tdoc.tçlive.lt("8")
					|| (v5tdoc.tçlive.lt("9") && çfunme.eq("AOT") || (v5tdoc.tçlive.lt("9") && çfunme.eq("POT"))))) {
				$$seg.eval(1);
				£V5f.£v5ffu.eval("INI");
				£V5f.£v5fme.eval(wv5fme);
				£V5f.£v5f();

				wv5fme.movel("DOC");
				v5statr.clear();
				let_tab();
				gotoLabel.clear();
				rie_c_tes();
				if (gotoLabel.ne(Specials.BLANK))
					return;
				ela_rig();
			}
			// FIN and spe_tes run only when the document exists and was accepted.
			if (wv5fme.ne("GDO")) {
				£V5f.£v5ffu.eval("FIN");
				£V5f.£v5fme.eval("GDO");
				£V5f.£v5f();
				spe_tes();
			}
		}
	}

	public void let_c56() {
		// A blank $$cfat means not yet evaluated. It becomes "0" before any read, so the tables
		// are read once per run even when nothing is found.
		if ($$cfat.eq(Specials.BLANKS)) {
			$$cfat.eval("0");
			$$trgf.eval(Specials.BLANKS);
			£Rites.£ritst.eval("C56");
			£Rites.£ritel.eval("*");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				c56$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				c56$ds.clear();
			}
			// Only a non-blank t$c562 leads to the C5D element; its t$c5d8 "1" switches PE runs to
			// the C5Y path and records the type in $$trgf.
			if (c56$ds.t$c562.ne(Specials.BLANKS)) {
				£Rites.£ritst.eval("C5D" + c5treg.t5azie.s());
				£Rites.£ritel.eval(c56$ds.t$c562);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					c5d$ds.eval(£Rites.£ritli);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					c5d$ds.clear();
				}
				if (c5d$ds.t$c5d8.eq("1")) {
					$$cfat.eval("1");
					$$trgf.eval(c56$ds.t$c562);
				}
			}
		}
	}

	public void let_tab() {
		// Elemento V5D del tipo documento
		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(v5tdoc.tçtdoc);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5d$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5d$ds.movel(£Rites.£ritli);
		// Elemento V5A del modello documento
		£Rites.£ritst.eval("V5A" + v5d$ds.t$v5ds.s());
		£Rites.£ritel.eval(v5tdoc.tçtmod);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5a$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5a$ds.movel(£Rites.£ritli);
	}

	public void rie_c_tes() {

		// AOT and POT are stored whole; any other method is stored by its first two characters, so
		// AFc becomes AF.
		if (çfunme.eq("AOT"))
			v5stat.d6tipc.eval("AOT");
		else if (çfunme.eq("POT"))
			v5stat.d6tipc.eval("POT");
		else
			v5stat.d6tipc.eval(çfunme.qSubst(1, 2));

		if ($$tido.eq("K") || $$tido.eq("C")) {
			v5stat.d6tpro.eval(registro);
			v5stat.d6npro.eval($$npro);
		}
		v5stat.d6nfat.eval(v5tdoc.tçnfat);
		v5stat.d6dfat.eval(v5tdoc.tçdfat);

		v5stat.d6tdoc.eval(v5tdoc.tçtdoc);
		v5stat.d6ndoc.eval(v5tdoc.tçndoc);
		v5stat.d6smdo.eval(v5d$ds.t$v5ds);
		v5stat.d6mdoc.eval(v5tdoc.tçtmod);
		if (v5tdoc.tçtipm.ne(""))
			v5stat.d6tmod.eval(v5tdoc.tçtipm);
		else
			v5stat.d6tmod.eval(v5a$ds.t$v5az);
		v5stat.d6strg.eval(v5a$ds.t$v5as);
		v5stat.d6nbol.eval(v5tdoc.tçnbol);
		v5stat.d6dbol.eval(v5tdoc.tçdbol);
		v5stat.d6ccrc.eval(v5tdoc.tçcric);
		v5stat.d6cdmg.eval(v5tdoc.tçcdmg);
		v5stat.d6reco.eval(v5tdoc.tçreco);
		v5stat.d6age1.eval(v5tdoc.tçage1);
		v5stat.d6age2.eval(v5tdoc.tçage2);
		v5stat.d6age3.eval(v5tdoc.tçage3);
		v5stat.d6age4.eval(v5tdoc.tçage4);
		v5stat.d6comm.eval(v5tdoc.tçcomm);
		v5stat.d6ncon.eval(v5tdoc.tçncon);
		v5stat.d6oraq.eval(v5tdoc.tçoraq);
		v5stat.d6doaq.eval(v5tdoc.tçdoaq);

		// Kind K dates the header from the registration: t5dpro, else t5ddor, else t5dreg,
		// whichever comes first with a positive value.
		if ($$tido.eq("K")) {
			if ((kktpro.ne(Specials.BLANKS)) && (kknpro.ne(Specials.BLANKS))) {
				c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
			} else {
				c5tregr0.chain(kkprog);
			}
			if (qRPJ.qFound().b()) {
				if (c5treg.t5dpro.gt(0)) {
					v5stat.d6dpro.eval(c5treg.t5dpro);
				} else if (c5treg.t5ddor.gt(0))
					v5stat.d6dpro.eval(c5treg.t5ddor);
				else if (c5treg.t5dreg.gt(0)) {
					v5stat.d6dpro.eval(c5treg.t5dreg);
				}

				// £pe8 with DER/PER turns the date into the values returned in £pe8eo and £pe8po.
				// The same call runs twice with the same date, and its results fill both the
				// d6espr/d6pepr and d6esco/d6peco pairs.
				£Pe8.£pe8fu.eval("DER");
				£Pe8.£pe8me.eval("PER");
				£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				£Pe8.£pe8ds.£pe8tp.eval("P");
				£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
				£Pe8.£pe8();

				v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
				v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);

				v5stat.d6dpro.eval(v5stat.d6dpro);
				£Pe8.£pe8fu.eval("DER");
				£Pe8.£pe8me.eval("PER");
				£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				£Pe8.£pe8ds.£pe8tp.eval("P");
				£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
				£Pe8.£pe8();

				v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
				v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

				v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
				v5stat.d6divi.eval(c5treg.t5divi);
				v5stat.d6prog.eval(c5treg.t5prog);
			} else
				c5treg.t5prog.eval(Specials.BLANKS);
		} else if (($$tido.eq("A")) || ($$tido.eq("C"))) {

			// Kinds A and C take the date from the document: tçdfat, else tçdbol, else tçdtdo. If
			// all are zero, $$dape stays 0 and d6dpro keeps what v5stat held.
			$$dape.eval(0);
			if (v5tdoc.tçdfat.gt(0)) {
				$$dape.eval(v5tdoc.tçdfat);
				v5stat.d6dpro.eval(v5tdoc.tçdfat);
			} else if (v5tdoc.tçdbol.gt(0)) {
				$$dape.eval(v5tdoc.tçdbol);
				v5stat.d6dpro.eval(v5tdoc.tçdbol);
			} else if (v5tdoc.tçdtdo.gt(0)) {
				$$dape.eval(v5tdoc.tçdtdo);
				v5stat.d6dpro.eval(v5tdoc.tçdtdo);
			}

			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval($$dape);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();

			v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

			v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
			v5stat.d6divi.eval(Specials.BLANKS);
			v5stat.d6prog.eval(Specials.BLANKS);
		} else if ($$tido.eq("O")) {
			// Kind O uses the document date tçdtdo as is, without a fallback.
			v5stat.d6dpro.eval(v5tdoc.tçdtdo);
			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();

			v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

			v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
			v5stat.d6divi.eval(Specials.BLANKS);
			v5stat.d6prog.eval(Specials.BLANKS);
		}
		v5stat.d6tccl.eval(v5tdoc.tçtccl);
		v5stat.d6cdcl.eval(v5tdoc.tçcdcl);
		v5stat.d6tcdc.eval(v5tdoc.tçtcdc);
		v5stat.d6cdcc.eval(v5tdoc.tçcdcc);
		v5stat.d6tcdf.eval(v5tdoc.tçtcdf);
		v5stat.d6codf.eval(v5tdoc.tçcodf);
		v5stat.d6tcds.eval(v5tdoc.tçtcds);
		v5stat.d6cods.eval(v5tdoc.tçcods);
		£Ifcon.£$co01.eval(v5tdoc.tçcodf);
		£Ifcon.£$co02.eval(v5tdoc.tçtcdf);
		£Ifcon.£ifcon();

		v5stat.d6cnaz.eval(brenti.eçcnaz);
		v5stat.d6creg.eval(brenti.eçcreg);
		v5stat.d6prov.eval(brenti.eçprov);
		v5stat.d6zona.eval(brenti.eçzona);
		v5stat.d6cate.eval(brenti.eçgrup);
		v5stat.d6sete.eval(brenti.eçcsme);
		v5stat.d6valu.eval(v5tdoc.tçvalu);
		v5stat.d6camb.eval(v5tdoc.tçcamb);
		v5stat.d6copa.eval(v5tdoc.tçcopa);
		v5stat.d6sped.eval(v5tdoc.tçsped);
		v5stat.d6cons.eval(v5tdoc.tçcons);

		// d6fl01 is set to "1" when tçfl19 is M, N, O, P or Q in either case.
		if (qRPJ.qBox("MNOPQmnopq").qScan(v5tdoc.tçfl19).gt(0)) {
			v5stat.d6fl01.movel("1");
		}

		// £g54 supplies the current date and time, used for both the insert and the update stamps
		// together with the user £pdsnu.
		£G54.£g54();

		/**
		 * Utente/data/ora di inserimento
		 */
		v5stat.d6utin.eval(£Mub.£pdsnu);
		v5stat.d6dtin.eval(£G54.£g54dt);
		v5stat.d6orin.eval(£G54.£g54hr);

		/**
		 * Utente/data/ora di aggiornamento
		 */
		v5stat.d6utag.eval(£Mub.£pdsnu);
		v5stat.d6dtag.eval(£G54.£g54dt);
		v5stat.d6orag.eval(£G54.£g54hr);

		/**
		 * Testa il FL02
		 */
		if (v5tdoc.tçfl02.eq("9"))
			v5stat.d6fl02.eval("1");
		$$fun.eval("AGG");
		$$met.eval("TES");
		exit();
		// An ER from the exit excludes the whole document: G9MAIN in gotoLabel stops the caller
		// before any row is read.
		if (v5stat.d6tipc.eq("ER")) {
			$pds.$pnotn.eval("INFO - " + tit.get(15).qTrim().s());
			$pazio.eval("EXCLUDE");
			$perrl.eval("1");
			prt_no();
			gotoLabel.eval("G9MAIN");
			return;
		}
	}

	public void rie_c_tre() {
		// The header starts empty and is filled only from the registration, with no document
		// involved.
		v5stat.clear();

		if (kktpro.ne(RPJProgramSupport.Specials.BLANKS) && kknpro.ne(RPJProgramSupport.Specials.BLANKS))
			c5tregr.chain(kktpro, kknpro);
		else
			c5tregr0.chain(kkprog);

		// Unlike rie_c_tes, the full çfunme is stored, and every entity code pair comes from the
		// registration's t5tpog (from position 3) and t5cdog.
		v5stat.d6tipc.eval(çfunme);
		if (c5treg.t5dpro.gt(0))
			v5stat.d6dpro.eval(c5treg.t5dpro);
		else if (c5treg.t5ddor.gt(0))
			v5stat.d6dpro.eval(c5treg.t5ddor);
		else if (c5treg.t5dreg.gt(0))
			v5stat.d6dpro.eval(c5treg.t5dreg);
		v5stat.d6tpro.eval(c5treg.t5tpro);
		v5stat.d6npro.eval(c5treg.t5npro);
		v5stat.d6nfat.eval(c5treg.t5ndor);
		v5stat.d6dfat.eval(c5treg.t5ddor);

		v5stat.d6azie.eval(£B£.b£2$ds.££b£2a);
		v5stat.d6divi.eval(c5treg.t5divi);

		v5stat.d6prog.eval(c5treg.t5prog);

		£Pe8.£pe8fu.eval("DER");
		£Pe8.£pe8me.eval("PER");
		£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
		£Pe8.£pe8ds.£pe8tp.eval("P");
		£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
		£Pe8.£pe8();
		v5stat.d6espr.eval(£Pe8.£pe8ds.£pe8eo);
		v5stat.d6pepr.eval(£Pe8.£pe8ds.£pe8po);

		£Pe8.£pe8fu.eval("DER");
		£Pe8.£pe8me.eval("PER");
		£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
		£Pe8.£pe8ds.£pe8tp.eval("P");
		£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
		£Pe8.£pe8();
		v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
		v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);

		v5stat.d6tccl.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cdcl.eval(c5treg.t5cdog);

		v5stat.d6tcdc.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cdcc.eval(c5treg.t5cdog);

		v5stat.d6tcdf.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6codf.eval(c5treg.t5cdog); 

		v5stat.d6tcds.eval(c5treg.t5tpog.qSubst(3));
		v5stat.d6cods.eval(c5treg.t5cdog);

		// dati dell'ente
		£Ifcon.£$co02.eval(c5treg.t5tpog.qSubst(3));
		£Ifcon.£$co01.eval(c5treg.t5cdog);
		£Ifcon.£ifcon();
		v5stat.d6cnaz.eval(brenti.eçcnaz);
		v5stat.d6creg.eval(brenti.eçcreg);
		v5stat.d6prov.eval(brenti.eçprov);
		v5stat.d6zona.eval(brenti.eçzona);
		v5stat.d6cate.eval(brenti.eçgrup);
		v5stat.d6sete.eval(brenti.eçcsme);

		v5stat.d6valu.eval(c5treg.t5valu);
		v5stat.d6camb.eval(c5treg.t5camb);
		v5stat.d6copa.eval(c5treg.t5copa);

		v5stat.d6sped.eval(" ");
		v5stat.d6cons.eval(" ");

		// A registration with sign "-" gets d6fl01 "1".
		if (c5treg.t5segn.eq("-"))
			v5stat.d6fl01.movel("1");

		£G54.£g54();
		v5stat.d6utin.eval(£Mub.£pdsnu);
		v5stat.d6dtin.eval(£G54.£g54dt);
		v5stat.d6orin.eval(£G54.£g54hr);
		v5stat.d6utag.eval(£Mub.£pdsnu);
		v5stat.d6dtag.eval(£G54.£g54dt);
		v5stat.d6orag.eval(£G54.£g54hr);

		$$fun.eval("AGG");
		$$met.eval("REG");
		exit();

		// collegamento ER: testata esclusa
		if (v5stat.d6tipc.eq("ER")) {

			// The exit rejected the registration header; the run is excluded at level 1 and a
			// G9MAIN request is left for the callers.
			$pds.$pnotn.eval("INFO - " + tit.get(16).qTrim().s() + v5stat.d6prog.s() 
					+ " " + tit.get(5).qTrim().s());

			$pazio.eval("EXCLUDE");
			$perrl.eval("1");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}

		// Saved only when the exit accepted the header, so later records start from it.
		savrec.eval(v5stat);
	}

	public void ela_rig() {
		kktdoc.eval(v5tdoc.tçtdoc);
		kkndoc.eval(v5tdoc.tçndoc);
		// The header is kept in savrec and restored before each row, because rie_r_v5 and the exit
		// write into v5stat.
		savrec.eval(v5stat);
		v5rdocr.setll(kktdoc, kkndoc);
		£mu_v5sta05_15.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(kktdoc, kkndoc);
			if (qRPJ.qEof(v5rdocr).b())
				break;
			// For kind O a row is used when rçlive is neither 0 nor 9; for other kinds, when
			// rçlive and rçfl19 are not 9. Kind A also skips rows with rçfl24 "1", and kind O
			// skips rows with rçfl24 "3".
			if ((($$tido.eq("O") && (!v5rdoc.rçlive.eq("0")) 
					&& (!v5rdoc.rçlive.eq("9")))
					|| ((!$$tido.eq("O")) && (!v5rdoc.rçlive.eq("9")) 
						&& (!v5rdoc.rçfl19.eq("9"))))
					&& (!$$tido.eq("A") || !v5rdoc.rçfl24.eq("1")) && (!$$tido.eq("O") || !v5rdoc.rçfl24.eq("3"))) {
				£V5f.£v5ffu.eval("ELR");
				// Only AO and PO use ALLR; AOT and POT fall to ALL because the whole field is
				// compared.
				if (çfunme.eq("AO") || çfunme.eq("PO"))
					£V5f.£v5fme.eval("ALLR");
				else
					£V5f.£v5fme.eval("ALL");
				£V5f.£v5f();
				v5stat.eval(savrec);
				rie_r_v5();

				// Kind O rows with a zero d6qt01 are not written; other kinds write every accepted
				// row unless the exit returns ER.
				if (!$$tido.eq("O") || !v5stat.d6qt01.eq(0)) {
					chkflag();

					if ($$tido.eq("K"))
						mem_con();

					if ($$tido.eq("C"))
						v5stat.d6fl04.eval("1");

					$$fun.eval("AGG");
					$$met.eval("RIG");
					exit();

					if (v5stat.d6tipc.ne("ER")) {
						v5statr.write();
						$pazio.eval("INSERT");
						$perrl.eval("1");
						prt_ri();
						logadd();
						// The log text names the FT registration for kind K and the document for
						// every other kind.
						if ($$tido.eq("K")) {
							£Tap.£tapdi.£taptri.eval((QString) tit.get(21));
							£Tap.£tapdi.£tappar.eval(tit.get(12).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=" + "\"" + "20" +
									kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
							£Tap.£tapdi.£tapstr.eval(v5stat.d6tpro.s() + " " + v5stat.d6npro.s());
						}
						else {
							£Tap.£tapdi.£taptri.eval((QString) tit.get(22));
							£Tap.£tapdi.£tappar.eval(tit.get(23).qTrim().s() 
									+ v5stat.d6tdoc.s() + "=" + "\"" + v5stat.d6ndoc.s() + "\"");
							£Tap.£tapdi.£tapstr.eval(v5stat.d6tdoc.s() + " " + v5stat.d6ndoc.s());
						}
						ftap();
					}
					else {

						$pds.$pnotn.eval("INFO - " + tit.get(14).qTrim().s() 
								+ " " + qRPJ.qEditc(v5stat.d6nrig, "K").s() + tit.get(15).qTrim().s());

						$pazio.eval("EXCLUDE");
						$perrl.eval("1");
						prt_no();
					}
				}
			}
			£mu_v5sta05_15.plus(1);
		}
	}

	public void rie_r_v5() {
		v5stat.d6trig.eval(v5rdoc.rçtrig);
		v5stat.d6nrig.eval(v5rdoc.rçnrig);
		// The account is the first £5fc value left by the ELR call made in ela_rig.
		v5stat.d6cont.eval(£V5f.£5fc.get(1));
		v5stat.d6ccrc.eval(v5rdoc.rçcric);
		v5stat.d6cdmg.eval(v5rdoc.rçcdmg);

		v5stat.d6reco.eval(v5rdoc.rçreco);

		v5stat.d6age1.eval(v5rdoc.rçage1);
		v5stat.d6age2.eval(v5rdoc.rçage2);
		v5stat.d6age3.eval(v5rdoc.rçage3);
		v5stat.d6age4.eval(v5rdoc.rçage4);
		v5stat.d6nrri.eval(v5rdoc.rçnrri);
		v5stat.d6tdor.eval(v5rdoc.rçtdor);
		v5stat.d6ndor.eval(v5rdoc.rçndor);
		v5stat.d6nrir.eval(v5rdoc.rçnrir);
		v5stat.d6comm.eval(v5rdoc.rçcomm);
		v5stat.d6ncon.eval(v5rdoc.rçncon);
		v5stat.d6oraq.eval(v5rdoc.rçoraq);
		v5stat.d6doaq.eval(v5rdoc.rçdoaq);

		if (v5rdoc.rçtpog.eq("AR")) {
			v5stat.d6arti.eval(v5rdoc.rçcdog);
			£Iar.£iarcd.eval(v5rdoc.rçcdog);
			£Iar.£iar();
			v5stat.d6tiar.eval(£Iar.brarti.açtiar);
			v5stat.d6tpar.eval(£Iar.brarti.açtpar);
			v5stat.d6clma.eval(£Iar.brarti.açclma);
			v5stat.d6clge.eval(£Iar.brarti.açclge);
			v5stat.d6clco.eval(£Iar.brarti.açclco);
		}

		v5stat.d6tpog.eval(v5rdoc.rçtpog);
		v5stat.d6cdog.eval(v5rdoc.rçcdog);
		v5stat.d6desc.eval(v5rdoc.rçdsog);

		v5stat.d6conf.eval(v5rdoc.rçconf);

		v5stat.d6oper.eval(v5rdoc.rçoper);

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);

		£V5.£v5pds.£v5pac.movel(RPJProgramSupport.Specials.BLANKS);
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		// £v5qf copies the row quantities into £5q so that £v5q works on this row.
		£v5qf();

		£V5q.£v5q();

		// Quantities come from £5q after £v5q: kind O uses positions 6 and 16, or 1 and 11 for AOT
		// and POT, and the other kinds use 2 and 12. Each is multiplied by $$seg.
		if ($$tido.eq("O")) {
			v5stat.d6unms.eval(v5rdoc.rçunms);
			v5stat.d6unma.eval(v5rdoc.rçunmv);

			if (!çfunme.eq("AOT") && !çfunme.eq("POT")) {
				v5stat.d6qt01.eval(£V5q.£5q.get(6).d() * $$seg.d());
				v5stat.d6qt02.eval(£V5q.£5q.get(16).d() * $$seg.d());
			}
			else {
				v5stat.d6qt01.eval(£V5q.£5q.get(1).d() * $$seg.d());
				v5stat.d6qt02.eval(£V5q.£5q.get(11).d() * $$seg.d());
			}
		}
		else {
			v5stat.d6unms.eval(v5rdoc.rçunms);
			v5stat.d6qt01.eval(£V5q.£5q.get(2).d() * $$seg.d());
			v5stat.d6unma.eval(v5rdoc.rçunmv);
			v5stat.d6qt02.eval(£V5q.£5q.get(12).d() * $$seg.d());
		}
		// d6impr sums £5fr positions 7 to 10, d6imne is £5fr 1 and d6imlo is £5fr 11, each times
		// $$seg. Example: $$seg -1 with £5fr 1 = 40 gives d6imne -40.
		v5stat.d6impr.eval(£V5f.£5fr.get(7).qPlus(£V5f.£5fr.get(8))
				.qPlus(£V5f.£5fr.get(9)).qPlus(£V5f.£5fr.get(10)).qMult($$seg));
		v5stat.d6imne.eval(£V5f.£5fr.get(1).d() * $$seg.d());
		v5stat.d6imlo.eval(£V5f.£5fr.get(11).d() * $$seg.d());
		// A rçfl19 of 7, 8, 1, A or 0 sets d6imne to 0 while d6imlo keeps its value.
		if (qRPJ.qBox("781A0").qScan(v5rdoc.rçfl19).gt(0))
			v5stat.d6imne.eval(0);

		// d6imsc is d6imlo minus d6imne, computed only when d6imlo is non-zero. Example: 100 and
		// 92 give 8.
		if (v5stat.d6imlo.ne(0))
			v5stat.d6imsc.eval(v5stat.d6imlo.qMinus(v5stat.d6imne));

		// The cost is the £G55 unit cost times the signed d6qt01.
		if ($$gcos.eq("1")) {
			letcos();
			v5stat.d6cost.eval(£G55.£g55ds.£g55cs.d() * v5stat.d6qt01.d(), false, true);
		}
		v5stat.d6val1.eval(v5rdoc.rçval1.d() * $$seg.d());
		v5stat.d6val2.eval(v5rdoc.rçval2.d() * $$seg.d());
		v5stat.d6val3.eval(v5rdoc.rçval3.d() * $$seg.d());
		v5stat.d6val4.eval(v5rdoc.rçval4.d() * $$seg.d());
		v5stat.d6val5.eval(v5rdoc.rçval5.d() * $$seg.d());

		// data consegna: rçdtcc se valorizzata, altrimenti rçdtcr
		v5stat.d6dtco.eval(0);
		if (v5rdoc.rçdtcc.gt(0))
			v5stat.d6dtco.eval(v5rdoc.rçdtcc);
		else
			v5stat.d6dtco.eval(v5rdoc.rçdtcr);

		aggdat();

		// Kind O takes its second period pair from the delivery date rather than the document
		// date.
		if ($$tido.eq("O")) {

			£Pe8.£pe8fu.eval("DER");
			£Pe8.£pe8me.eval("PER");
			£Pe8.£pe8ds.£pe8dt.eval(v5stat.d6dtco);
			£Pe8.£pe8ds.£pe8tp.eval("P");
			£Pe8.£pe8ds.£pe8az.eval(£B£.b£2$ds.££b£2a);
			£Pe8.£pe8();
			v5stat.d6esco.eval(£Pe8.£pe8ds.£pe8eo);
			v5stat.d6peco.eval(£Pe8.£pe8ds.£pe8po);
		}
	}

	public void mem_con( ) {
		// GES_CONTAB "1" turns balancing off, so no totals are kept.
		if ($$nocont.eq("1"))
			return;
		// When the account repeats, $c still holds its index from the previous call and the lookup
		// is skipped. A new account is appended at $$co + 1.
		if (v5stat.d6cont.ne(olcont)) {
			olcont.eval(v5stat.d6cont);
			$c.eval($$cont.qLookup(v5stat.d6cont, 1, $$co));
			if ($c.eq(0)) {
				$$co.eval($$co.i() + 1);
				$$cont.get($$co).eval(v5stat.d6cont);
				$c.eval($$co);
			}
		}
		// Example: rows on accounts A 10, B 5 and A 7 leave $$cont A, B, $$impo 17, 5 and $$co 2.
		$$impo.get($c).plus(v5stat.d6imne);
	}

	// Costruisce i parametri e invoca G55
	public void letcos( ) {
		// Asks £G55 for the article cost of rçcdog, with cost type and level from the D01 element
		// loaded by £inizi.
		£G55.£g55fu.movel("LET", true);
		£G55.£g55me.movel(RPJProgramSupport.Specials.BLANKS);
		£G55.£g55ds.£g55co.movel("AR", true);
		£G55.£g55ds.£g55og.movel(v5rdoc.rçcdog);
		£G55.£g55ds.£g55tc.movel(£D0.d01$ds.t$d01a);
		£G55.£g55ds.£g55lv.movel(£D0.d01$ds.t$d01b);
		// A configured TIP_COSTO replaces the cost type when £dec finds it in TCO.
		if ($$tcos.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£deccd.eval($$tcos);
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("TCO");
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				£G55.£g55ds.£g55tc.eval(£Dec.£deccd);
		}
		// The cost date is tçdfat, else tçdbol; when both are zero, £g55dt keeps its previous
		// value.
		if (v5tdoc.tçdfat.ne(0))
			£G55.£g55ds.£g55dt.eval(v5tdoc.tçdfat);
		else if (v5tdoc.tçdbol.ne(0))
			£G55.£g55ds.£g55dt.eval(v5tdoc.tçdbol);
		£G55.£55t.clear();
		£G55.£55p.clear();
		£G55.£55o.clear();
		£G55.£g55();
	}

	public void spe_tes() {
		// Reads the expense lines of the current £v5f totals with SCA/SPE until indicator 35;
		// lines with a zero amount are passed over.
		speCount.eval(1);
		while (qRPJ.qRunnable()) {
			£V5f.£v5ffu.eval("SCA");
			£V5f.£v5fme.eval("SPE");
			£V5f.£v5f();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			if (!£V5f.£5fr.get(1).eq(0)) {
				v5stat.eval(savrec);
				// Each expense record starts from the header and becomes a TAV5S object whose
				// code, description and type come from £5fc and £5fd.
				v5stat.d6tpog.eval("TAV5S");
				v5stat.d6cdog.eval((QString) £V5f.£5fc.get(1));
				v5stat.d6desc.eval((QString) £V5f.£5fd.get(1));
				v5stat.d6tpsp.eval((QString) £V5f.£5fc.get(3));
				// £g03 proposes the account for the expense code, with direction A for methods
				// starting A and D for those starting P. Its account is used only when £g0335 is
				// "0".
				£G03.£g03fu.eval("01");
				£G03.£g03me.eval("SP");
				if ((v5stat.d6tipc.qSubst(1, 1)).eq("A"))
					£G03.£g03da.eval("A");
				else if ((v5stat.d6tipc.qSubst(1, 1)).eq("P"))
					£G03.£g03da.eval("D");
				£G03.£g03p1.eval(v5stat.d6cdog);
				£G03.£g03tc.eval(v5stat.d6tcdf);
				£G03.£g03cn.eval(v5stat.d6codf);
				£G03.£g03();
				if (£G03.£g0335.eq("0"))
					v5stat.d6cont.eval(£G03.£g03c1);
				// d6imsp takes only non-negative amounts; d6imne and d6imlo take every amount
				// times $$seg. Example: amount -5 with sign 1 leaves d6imsp as it was in savrec
				// and puts -5 in d6imne.
				if (!£V5f.£5fr.get(1).lt(0))
					v5stat.d6imsp.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				v5stat.d6imne.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				v5stat.d6imlo.eval(£V5f.£5fr.get(1).d() * $$seg.d());
				aggdat();
				// Tipo K: memorizzo il conto; tipo C: metto il flag.
				if ($$tido.eq("K"))
					mem_con();
				if ($$tido.eq("C"))
					v5stat.d6fl04.eval("1");
				$$fun.eval("AGG");
				$$met.eval("SPE");
				this.exit();
				// qui scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(17).qTrim().s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			speCount.plus(1);
		}
	}

	// Distribuisco tra i conti di C5 quelli indicati sul file delle
	// stats
	public void qua_con() {
		// Starts from the header so the balancing records carry its keys.
		v5stat.eval(savrec);
		if ($$nocont.eq("1"))
			return;
		$$c5cont.reset();
		$$c5impo.clear();
		$$cp.clear();
		$$imc5.clear();
		// £oav is called with method VTS first and LETM afterwards. Each call returns one J/A08
		// amount (£oavon) and account (£oavov) of the registration, until indicator 35 or FINE.
		£Oav.£oavme.eval("VTS");
		quaCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavt1.eval("E4");
			£Oav.£oavc1.eval(c5treg.t5prog);
			£Oav.£oavat.eval("J/A08");
			£Oav.£oav();
			if (qRPJ.qIN.get(35).b() || £Oav.£oavms.eq("FINE"))
				break;
			£Oav.£oavme.eval("LETM");
			$$imc5.plus(£Oav.£oavon);
			// Amounts are grouped by account into $$c5cont and $$c5impo and totalled in $$imc5.
			$p.eval($$c5cont.qLookup(£Oav.£oavov, 1, $$cp));
			if ($p.eq(0)) {
				$$cp.eval($$cp.i() + 1);
				$$c5cont.get($$cp).eval(£Oav.£oavov);
				$p.eval($$cp);
			}
			$$c5impo.get($p).plus(£Oav.£oavon);
			quaCount.plus(1);
		}
		// A zero accounting total prints an exclusion and writes nothing; $$impo is left untouched
		// for ret_con.
		if ($$imc5.eq(0)) {
			$pds.$pnotn.eval("INFO -  E4 - " + tit.get(18).qTrim().s());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			this.prt_no();
			return;
		}
		// Each accounting account is set against the statistics total for the same account. C5 100
		// against statistics 80 writes 20 and zeroes the statistics total. C5 50 against 70 leaves
		// 20 in $$impo and writes nothing. An account missing from the statistics writes its whole
		// C5 amount.
		$p.eval(1);
		while (qRPJ.qRunnable() && $p.le($$cp)) {
			$c.eval($$cont.qLookup($$c5cont.get($p), 1, $$co));
			// Il conto coperto dagli importi delle stats non genera record
			writeDiff: {
				if ($c.eq(0))
					$$diff.eval((QNumeric) $$c5impo.get($p));
				else if ($$c5impo.get($p).gt((QNumeric) $$impo.get($c))) {
					$$diff.eval($$c5impo.get($p).qMinus($$impo.get($c)));
					$$impo.get($c).eval(0);
				} else if ($$c5impo.get($p).le((QNumeric) $$impo.get($c))) {
					$$impo.get($c).minus($$c5impo.get($p));
					break writeDiff;
				}
				// The difference record is an E4 object on the registration and the C5 account,
				// with d6ccrc blank.
				v5stat.eval(savrec);
				v5stat.d6prog.eval(c5treg.t5prog);
				v5stat.d6tpog.eval("E4");
				v5stat.d6cdog.eval(c5treg.t5prog);
				v5stat.d6cont.eval((QString) $$c5cont.get($p));
				v5stat.d6ccrc.eval(RPJProgramSupport.Specials.BLANKS);
				v5stat.d6imlo.eval($$diff);
				v5stat.d6imne.eval($$diff);
				aggdat();
				$$fun.eval("AGG");
				$$met.eval("CON");
				this.exit();
				// qua scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
					this.logadd();
					// qua scrivo la TA sul saldo segnalato
					£Tap.£tapdi.£taptri.eval((QString) tit.get(24));
					£Tap.£tapdi.£tappar
							.eval(tit.get(12).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=\"" + "20"
									+ kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
					£Tap.£tapdi.£tapstr
							.eval(kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s() + " "
									+ v5stat.d6prog.s() + " " + tit.get(25).qTrim().s() + " "
									+ qRPJ.qEditc($$diff, "2").qTrim().s() + " " + tit.get(26).qTrim().s() + " C5: "
									+ v5stat.d6cont.qTrim().s());
					this.ftap();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(20).qTrim().s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			$p.plus(1);
		}
	}

	// Rileggo il file delle stats con la chiave kktpro/kknpro e
	// riporto gli importi residui dei conti
	public void ret_con() {
		// Starts from the header; the keyed reads below overwrite v5stat, so each record restores
		// it again.
		v5stat.eval(savrec);
		if ($$nocont.eq("1"))
			return;
		if (kktpro.eq(RPJProgramSupport.Specials.BLANKS))
			return;
		if (kknpro.eq(RPJProgramSupport.Specials.BLANKS))
			return;
		// $$imv5 totals every record already on file for the registration, including those just
		// written; it is used only in the log text.
		$$imv5.eval(0);
		v5statr.setll(new QBufferedData[] { kktpro, kknpro });
		retCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5statr.reade(new QBufferedData[] { kktpro, kknpro });
			if (qRPJ.qEof(v5statr).b())
				break;
			$$imv5.plus(v5stat.d6imne);
			retCount.plus(1);
		}
		$c.eval(1);
		// Any statistics total left after qua_con is written back negated under object **, so that
		// account's statistics end equal to the accounting amount. Example: 70 against C5 50
		// leaves 20, written as -20.
		while (qRPJ.qRunnable() && $c.le($$co)) {
			if ($$impo.get($c).ne(0)) {
				v5stat.eval(savrec);
				v5stat.d6tpog.eval("**");
				v5stat.d6cdog.eval((QString) tit.get(27));
				v5stat.d6desc.eval((QString) tit.get(28));
				v5stat.d6prog.eval(c5treg.t5prog);
				v5stat.d6cont.eval((QString) $$cont.get($c));
				v5stat.d6imne.eval(-$$impo.get($c).d());
				v5stat.d6imlo.eval(-$$impo.get($c).d());
				aggdat();
				$$fun.eval("AGG");
				$$met.eval("QUA");
				this.exit();
				// qua scrivo il record su file
				if (v5stat.d6imne.ne(0) && v5stat.d6tipc.ne("ER")) {
					v5statr.write();
					$pazio.eval("INSERT");
					$perrl.eval("1");
					this.prt_ri();
					this.logadd();
					// qua scrivo la TA sul saldo segnalato
					£Tap.£tapdi.£taptri.eval((QString) tit.get(29));
					£Tap.£tapdi.£tappar.eval(tit.get(12).qTrim().s() + "." + kktpro.qSubst(1, 5).s() + "=\"" + "20"
							+ kktpro.qSubst(7, 2).s() + " " + kknpro.s() + "\"");
					£Tap.£tapdi.£tapstr.eval(kktpro.s() + " " + kknpro.s() + " " + tit.get(13).qTrim().s()
							+ v5stat.d6prog.s() + tit.get(30).qTrim().s() + ": " + qRPJ.qEditc($$imc5, "2").qTrim().s()
							+ " " + tit.get(31).qTrim().s() + ": " + qRPJ.qEditc($$imv5, "2").qTrim().s() + " "
							+ tit.get(32).qTrim().s() + ": " + qRPJ.qEditc(v5stat.d6imne, "2").qTrim().s());
					this.ftap();
				}
				if (v5stat.d6tipc.eq("ER")) {
					$pds.$pnotn.eval("INFO - " + tit.get(20).s());
					$pazio.eval("EXCLUDE");
					$perrl.eval("1");
					this.prt_no();
				}
			}
			$c.plus(1);
		}
	}

	// La data bolla e la data contabile non devono restare a zero:
	// se la data bolla e' zero metto la data fattura, se la data
	// contabile e' zero metto la data bolla.
	public void aggdat() {
		// Example: with d6dbol 0, d6dfat F and d6dtco 0, both fields end as F. The order matters
		// because d6dtco may take the date that was just copied.
		if (v5stat.d6dbol.eq(0))
			v5stat.d6dbol.eval(v5stat.d6dfat);
		if (v5stat.d6dtco.eq(0))
			v5stat.d6dtco.eval(v5stat.d6dbol);

	}

	public void exit() {

		// Runs only when £inizi found the V5STA05_U program.
		if (pg_exit.ne("")) {

			// Buffers that do not apply are cleared first. TES keeps the document, SPE, CON, QUA
			// and REG pass only v5stat, and RIG passes all three as they are.
			if ($$fun.eq("AGG") && $$met.eq("TES")) {
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("SPE")) {
				// Salvo la testata, ripristinata dopo la chiamata
				sav_tdoc.eval(v5tdoc);
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("CON")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("QUA")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("AGG") && $$met.eq("REG")) {
				v5tdoc.clear();
				v5rdoc.clear();
			} else if ($$fun.eq("PRE")) {
				v5stat.clear();
				v5tdoc.clear();
				v5rdoc.clear();
				v5stat.d6tipc.eval(çfunme.qSubst(1, 2));
				v5stat.d6tpro.eval(kktpro);
				v5stat.d6npro.eval(kknpro);
				v5stat.d6tdoc.eval(kktdoc);
				v5stat.d6ndoc.eval(kkndoc);
				v5stat.d6prog.eval(kkprog);			
			} else if ($$fun.eq("POST")) {
				v5stat.eval(savrec);
				v5tdoc.clear();
				v5rdoc.clear();
			}

			qRPJ.qCall(pg_exit.s(), new QData[]{$$fun, $$met, v5stat, v5tdoc, v5rdoc});

			// The document is restored after the SPE call so the following expense lines and
			// records see it again.
			if ($$fun.eq("AGG") && $$met.eq("SPE")) {
				v5tdoc.eval(sav_tdoc);
			}
			
		}

	}		

	public void esecon() {

		// Inizializza log
		if ($$itap.eq(RPJProgramSupport.Specials.OFF)) {
			logini();
		}
		
		$$tit.eval((QString) tit.get(1));
		if ($$tido.eq("K")) {
			esecon_k();
		} else if ($$tido.eq("A")) {
			esecon_a();
		}
		
	}

	public void esecon_k() {
		
		$$ok.eval("1");
		// Blank keys leave $$ok "1" but return before any check, so chkimp is not run either.
		if (kktpro.eq(RPJProgramSupport.Specials.BLANKS) || kknpro.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}

		// Cerco record KEYxxxxxxx
		v5statr.chain(new QBufferedData[]{kktpro, kknpro}, Boolean.valueOf(false));
		if (!qRPJ.qFound(v5statr).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(33));
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(tit.get(12).qTrim().s()))
                    .append(".").append(kktpro.qSubst(1, 5).s())
                    .append("=\"").append("20").append(kktpro.qSubst(7, 2).s())
                    .append(" ").append(kknpro.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktpro.s()))
                    .append(" ").append(kknpro.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktpro);
			$pds.$pnpro.eval(kknpro);
			$pds.$pprog.eval(c5treg.t5prog);
			$pds.$pnota.eval((QString) tit.get(33));
			striga();
		}
		
		// Cerco Record programmazione
		c5tregr.chain(new QBufferedData[]{kktpro, kknpro});
		if (!qRPJ.qFound(c5tregr).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(34));
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(tit.get(12).qTrim().s()))
                    .append(".").append(kktpro.qSubst(1, 5).s())
                    .append("=\"").append("20").append(kktpro.qSubst(7, 2).s())
                    .append(" ").append(kknpro.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktpro.s()))
                    .append(" ").append(kknpro.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktpro);
			$pds.$pnpro.eval(kknpro);
			$pds.$pnota.eval((QString) tit.get(35));
			striga();
		}					
		
		if ($$ok.eq("1")) chkimp();

		
	}

	public void esecon_a() {
		
		$$ok.eval("1");

		// Cerco record AGG
		kktipc.eval(çfunme.qSubst(1, 2));
		v5statr2.chain(new QBufferedData[]{kktipc, kktdoc, kkndoc}, Boolean.valueOf(false));
		if (!qRPJ.qFound(v5statr2).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval((QString) tit.get(33));
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(tit.get(23).qTrim().s()))
                    .append(".DO").append(kktdoc.s())
                    .append("=\"").append(kkndoc.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
                    .append(" ").append(kkndoc.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktdoc);
			$pds.$pnpro.eval(kkndoc);
			$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pnota.eval((QString) tit.get(33));
			striga();
		}

		// Cerco record V5TDOC
		v5tdocr0.chain(new QBufferedData[]{kktdoc, kkndoc});
		if (!qRPJ.qFound(v5tdocr0).b()) {
			$$ok.eval("0");
			logadd();
			£Tap.£tapdi.£taptri.eval(new StringBuilder(String.valueOf(tit.get(36).qTrim().s())).append(" V5TDOC").toString());
            £Tap.£tapdi.£tappar
            .eval(new StringBuilder(String.valueOf(tit.get(23).qTrim().s()))
                    .append(".DO").append(kktdoc.s())
                    .append("=\"").append(kkndoc.s()).append("\"")
                    .toString());
            £Tap.£tapdi.£tapstr
            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
                    .append(" ").append(kkndoc.s())
                    .toString());	
            ftap();
			$pds.clear();
			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(kktdoc);
			$pds.$pnpro.eval(kkndoc);
			$pds.$pnota.eval("Assente in V5TDOC");
			striga();
		}					
		
		if ($$ok.eq("1")) chkimp();

	}

	public void chkimp() {

		if ($$tido.eq("K")) {

			// Scorre record KEYxxxxxx
			$$imv5.eval(0);			
			v5statr.setll(new QBufferedData[]{kktpro, kknpro});
	        for (readCount.eval(1); qRPJ.qRunnable(); readCount.plus(1)) {
			
	        	// - Leggo
				v5statr.reade(new QBufferedData[]{kktpro, kknpro});
				if (qRPJ.qEof(v5statr).b()) break;
											
				$$imv5.plus(v5stat.d6imne);

			}
			
			// Scorre programmazione
			$$imc5.eval(0);
			£Oav.£oavme.eval("VTS");
	        for (callCount.eval(1); qRPJ.qRunnable(); callCount.plus(1)) {
				                
				// - Chiamo oAV
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavt1.eval("E4");
				£Oav.£oavc1.eval(c5treg.t5prog);
				£Oav.£oavat.eval("J/A08");		
				£Oav.£oav();
				
				// - Indicatore 35 o fine -> Esco
				if (qRPJ.qIN.get(35).b() || £Oav.£oavms.eq("FINE")) break;
								
				// - Totale
				$$imc5.plus(£Oav.£oavon);
				£Oav.£oavme.eval("LETM");

			}	
	        
	        // Segnalazione
	        if ($$imc5.ne($$imv5)) {
				$$delt.eval($$imv5.qMinus($$imc5));
				logadd();
				£Tap.£tapdi.£taptri.eval((QString) tit.get(37));
	            £Tap.£tapdi.£tappar
	            .eval(new StringBuilder(String.valueOf(tit.get(12).qTrim().s()))
	                    .append(".").append(kktpro.qSubst(1, 5).s())
	                    .append("=\"").append("20").append(kktpro.qSubst(7, 2).s())
	                    .append(" ").append(kknpro.s()).append("\"")
	                    .toString());
	            £Tap.£tapdi.£tapstr
	            .eval(new StringBuilder(String.valueOf(kktpro.s()))
	                    .append(" ").append(kknpro.s())
	                    .append(" ").append(tit.get(38).qTrim().s()).append(": ").append(qRPJ.qEditc($$imc5, "2").qTrim().s())
	                    .append(" ").append(tit.get(39).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5, "2").qTrim().s())
	                    .append(" ").append(tit.get(40).qTrim().s()).append(": ").append(qRPJ.qEditc($$delt, "2").qTrim().s())
	                    .toString());					
				ftap();
				$pds.clear();
				$pds.$ptipc.eval(çfunme);
				$pds.$ptpro.eval(kktpro);
				$pds.$pnpro.eval(kknpro);
				$pds.$pprog.eval(c5treg.t5prog);
				$pds.$pvalo.eval($$delt);
				$pds.$pnota.eval((QString) tit.get(37));
				striga();
	        }
	        
		}
		
		if ($$tido.eq("A")) {

			// Scorre record AGGxxxxxx
			$$imv5.eval(0);			
			v5statr2.setll(new QBufferedData[]{kktipc, kktdoc, kkndoc});
	        for (readCount2.eval(1); qRPJ.qRunnable(); readCount2.plus(1)) {
			
	        	// - Leggo
				v5statr2.reade(new QBufferedData[]{kktipc, kktdoc, kkndoc});
				if (qRPJ.qEof(v5statr2).b()) break;
											
				$$imv5.plus(v5stat.d6imne);

			}
	        
			// Kind A compares the statistics total for the document with the document attribute
			// V/022 and reports statistics minus document.
			$$imv5d.eval(0);
			£Oav.£oavme.eval("V");
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavt1.eval("DO");
			£Oav.£oavp1.eval(kktdoc);				
			£Oav.£oavc1.eval(kkndoc);
			£Oav.£oavat.eval("V/022");
			£Oav.£oav();
			$$imv5d.eval(£Oav.£oavon);
			if ($$imv5d.ne($$imv5)) {
				$$delt.eval($$imv5.qMinus($$imv5d));
				logadd();
				£Tap.£tapdi.£taptri.eval((QString) tit.get(37));
	            £Tap.£tapdi.£tappar
	            .eval(new StringBuilder(String.valueOf(tit.get(23).qTrim().s()))
	                    .append(".DO").append(kktdoc.s())
	                    .append("=\"").append(kkndoc.s()).append("\"")
	                    .toString());
	            £Tap.£tapdi.£tapstr
	            .eval(new StringBuilder(String.valueOf(kktdoc.s()))
	                    .append(" ").append(kkndoc.s())
	                    .append(" ").append(tit.get(41).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5d, "2").qTrim().s())
	                    .append(" ").append(tit.get(39).qTrim().s()).append(": ").append(qRPJ.qEditc($$imv5, "2").qTrim().s())
	                    .append(" ").append(tit.get(40).qTrim().s()).append(": ").append(qRPJ.qEditc($$delt, "2").qTrim().s())
	                    .toString());					
				ftap();
				$pds.clear();
				$pds.$ptipc.eval(çfunme);
				$pds.$ptpro.eval(kktdoc);
				$pds.$pnpro.eval(kkndoc);
				$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
				$pds.$pvalo.eval($$delt);
				$pds.$pnota.eval((QString) tit.get(41));
				striga();
			}
			
		}
	
	}

	public void chkflag() {

		// d6fl02 is derived only when blank: tçfl02 9 gives 1, else rçfl19 4, 5 or 6 give 2, 3 or
		// 4, else rçfl22 1 gives 5.
		if (v5stat.d6fl02.eq(RPJProgramSupport.Specials.BLANKS)) {
			if  (v5tdoc.tçfl02.eq("9")) {
				v5stat.d6fl02.eval("1");
			} else if (v5rdoc.rçfl19.eq("4")) {
				v5stat.d6fl02.eval("2");
			} else if (v5rdoc.rçfl19.eq("5")) {
				v5stat.d6fl02.eval("3");
			} else if (v5rdoc.rçfl19.eq("6")) {
				v5stat.d6fl02.eval("4");
			} else if (v5rdoc.rçfl22.eq("1")) {
				v5stat.d6fl02.eval("5");
			}			
		}
		
		
		// The net amount is added to d6vesc before the reset below, so flags 1, 3, 4 and 5 keep a
		// record of the value removed.
		if  (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("4") || v5stat.d6fl02.eq("5")) {
			v5stat.d6vesc.plus(v5stat.d6imne);
		}
		
		// Reset Importi
		if (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("5")) {
			v5stat.d6qt01.clear();
			v5stat.d6qt02.clear();
			v5stat.d6imlo.clear();
			v5stat.d6imsc.clear();
			v5stat.d6imsp.clear();
			v5stat.d6impr.clear();
			v5stat.d6imne.clear();
			v5stat.d6cost.clear();
			v5stat.d6qtbg.clear();
			v5stat.d6imbg.clear();
			v5stat.d6cobg.clear();
		} else if (v5stat.d6fl02.eq("2")) {
			v5stat.d6qt01.clear();
			v5stat.d6qt02.clear();
			v5stat.d6cost.clear();
		} else if (v5stat.d6fl02.eq("4")) {
			v5stat.d6imlo.clear();
			v5stat.d6imsc.clear();
			v5stat.d6imsp.clear();
			v5stat.d6impr.clear();
			v5stat.d6imne.clear();
			v5stat.d6qtbg.clear();
			v5stat.d6imbg.clear();
			v5stat.d6cobg.clear();			 
		}
		

	}

	public void logini() {

		// The log name is V5STAT followed by _function and _method when they are set. çfunfu RIP
		// and çfunme AF give V5STAT_RIP_AF.
		£Tap.£tapdi.£tapfu.eval("LOG");
		£Tap.£tapdi.£tapme.eval("INI");
		£Tap.£tapdi.£tapnom.eval("V5STAT");
		if (çfunfu.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
							.append("_")
							.append(çfunfu.qTrim().s())
							.toString());
		}
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
							.append("_")
							.append(çfunme.qTrim().s())
							.toString());
		}
        ftap();
        $$itap.eval(RPJProgramSupport.Specials.ON);
	}

	public void logadd() {

		£Tap.£tapdi.£tapfu.eval("LOG");
		£Tap.£tapdi.£tapme.eval("ADD");
		£Tap.£tapdi.£tapnom.eval("V5STAT");
		if (çfunfu.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
									.append("_")
									.append(çfunfu.qTrim().s())
									.toString());
		}
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS)) { 
			£Tap.£tapdi.£tapnom.eval(new StringBuilder(String.valueOf(£Tap.£tapdi.£tapnom.qTrim().s()))
									.append("_")
									.append(çfunme.qTrim().s())
									.toString());
		}
		// Only prepares an ADD line at level 1; the caller fills the texts and calls ftap to write
		// it.
		£Tap.£tapdi.£tapliv.eval("1");
		£Tap.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);

	}

	public void prt_ri() {

		$pds.clear();
		
		// Kinds K and C print the registration keys, account and amount of the record.
		if ($$tido.eq("K") || $$tido.eq("C")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(v5stat.d6tpro);
			$pds.$pnpro.eval(v5stat.d6npro);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pprog.eval(v5stat.d6prog);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pcont.eval(v5stat.d6cont);
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pvalo.eval(v5stat.d6imne);
			$pds.$pnota.eval("  ");

		}

		// Kind A prints the document, and the note cites the invoice number and date when set,
		// else the delivery note number and date.
		if ($$tido.eq("A")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pvalo.eval(v5stat.d6imne);

			if (v5stat.d6nfat.ne(RPJProgramSupport.Specials.BLANKS)) {

				$pds.$pnota.eval(tit.get(12).qTrim().s() + v5stat.d6nfat.qTrim().s() + " "
						+ tit.get(43).qTrim().s() + " " + qRPJ.qEditc(v5stat.d6dfat, "M").qTrim().s());

			} else if (v5stat.d6nbol.ne(RPJProgramSupport.Specials.BLANKS)) {

				$pds.$pnota.eval("DDT " + "  " + v5stat.d6nbol.qTrim().s() + " del "
						+ qRPJ.qEditc(v5stat.d6dbol, "M").qTrim().s());

			}
		}

		// Kind O prints the row number, edited, in the account column.
		if ($$tido.eq("O")) {

			$pds.$ptipc.eval(çfunme);
			$pds.$ptpro.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pnpro.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$pdpro.eval(v5stat.d6dpro);
			$pds.$pprog.eval(RPJProgramSupport.Specials.BLANKS);
			$pds.$ptdoc.eval(v5stat.d6tdoc);
			$pds.$pndoc.eval(v5stat.d6ndoc);
			$pds.$pmdoc.eval(v5stat.d6mdoc);
			$pds.$pcont.eval(qRPJ.qEditc(v5stat.d6nrig, "K"));
			$pds.$pcdog.eval(v5stat.d6cdog);
			$pds.$pvalo.eval(v5stat.d6imne);
			$pds.$pnota.eval("  ");

		}

		// The d6fl02 reason is appended to any existing note.
		if (v5stat.d6fl02.eq("1") || v5stat.d6fl02.eq("3") || v5stat.d6fl02.eq("5")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + tit.get(45).qTrim().s()
					+ " - " + tit.get(48).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		if (v5stat.d6fl02.eq("2")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + tit.get(46).qTrim().s()
					+ " - " + tit.get(48).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		if (v5stat.d6fl02.eq("4")) {

			$pds.$pnota.eval($pds.$pnota.qTrim().s() + " *** " + tit.get(47).qTrim().s()
					+ " - " + tit.get(48).qTrim().s() + " D6FL02 = " + v5stat.d6fl02.s());

		}

		striga();

	}

	public void ftap() {

		// Logging happens only when the PGM element's t$pgmb is "2"; every other value skips £tap.
		if (pgm$ds.t$pgmb.eq("2")) {

			£Tap.£tap();
		}
	}

	public void striga() {

		// Unless p$form is "1", a line prints only when t$pgmb is set and, if t_pgme is set,
		// $perrl is not below it. Example: with t_pgme "2", level 1 lines are dropped and levels 2
		// and 9 print.
		if (k$para.p$form.ne("1")) {

			if (pgm$ds.t$pgmb.eq(RPJProgramSupport.Specials.BLANKS)) {

				return;
			}

			if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {

				if (pgm$ds.t_pgme.ne(RPJProgramSupport.Specials.BLANKS)) {

					if ($perrl.lt(pgm$ds.t_pgme)) {

						return;
					}
				}
			}
		}

		// Headings print on overflow or before the first line; TESTALOG prints only once per run.
		if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON) || $$stte.eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qExcept("TESTA");

			qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);

			if ($$stte.eq(RPJProgramSupport.Specials.OFF)) {

				qRPJ.qExcept("TESTALOG");
			}

			$$stte.eval(RPJProgramSupport.Specials.ON);
		}

		qRPJ.qExcept("E1RIGA");

	}

	public void prt_no() {

		// $pds is not cleared, so the $pnotn note set by the caller prints with the object type
		// and code.
		$pds.$ptipc.eval(çfunme);
		$pds.$ptpro.eval(£Fun.£fund1.£funt1.qTrim().s() + £Fun.£fund1.£funp1.qTrim().s());
		$pds.$pnpro.eval(£Fun.£fund1.£funk1);

		strig2();

	}

	public void strig2() {

		// Same level filter and headings as striga, but prints the E2RIGA line.
		if (k$para.p$form.ne("1")) {

			if (pgm$ds.t$pgmb.eq(RPJProgramSupport.Specials.BLANKS)) {

				return;
			}

			if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {

				if (pgm$ds.t_pgme.ne(RPJProgramSupport.Specials.BLANKS)) {

					if ($perrl.lt(pgm$ds.t_pgme)) {

						return;
					}
				}
			}
		}

		if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON) || $$stte.eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qExcept("TESTA");

			qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);

			if ($$stte.eq(RPJProgramSupport.Specials.OFF)) {

				qRPJ.qExcept("TESTALOG");
			}

			$$stte.eval(RPJProgramSupport.Specials.ON);
		}

		qRPJ.qExcept("E2RIGA");

	}

	public void parcfg() {

		// * Decodifica parametri

		$$nocont.clear();
		$$nocomp.clear();
		$$tcos.clear();
		$cfg.clear();
		pg_conf.clear();

		// The configuration is read only when the V5STA05_C program exists as *PGM.
		pg_conf.eval("V5STA05_C");

		£Cko.£ckon.eval(pg_conf);
		£Cko.£ckot.eval("*PGM");

		£Cko.£cko();

		if (£Cko.£ckor.eq(0)) {

			// * Legge tabella configurazione

			$$fun.eval("RIT");
			$$met.eval("VAL");

			qRPJ.qCall(pg_conf.s(), new QData[] { $$fun, $$met, $cfg });

			// Scans all 50 entries. GES_CONTAB "1" and GES_COMPET "1" set their flags, and
			// TIP_COSTO is kept only if TCO holds it; unknown codes are ignored.
			for (i.clear(), i.eval(1); qRPJ.qRunnable()
					&& i.le(50); i.eval(i.i() + 1)) {

				£mu_v5sta05_1.cfg.eval((QString) $cfg.get(i));

				if (£mu_v5sta05_1.cfgcod.eq("GES_CONTAB")) {

					if (£mu_v5sta05_1.cfgval.eq("1")) {

						$$nocont.eval("1");
					}

				} else if (£mu_v5sta05_1.cfgcod.eq("GES_COMPET")) {

					if (£mu_v5sta05_1.cfgval.eq("1")) {

						$$nocomp.eval("1");
					}

				} else if (£mu_v5sta05_1.cfgcod.eq("TIP_COSTO")) {

					if (£mu_v5sta05_1.cfgval.ne(RPJProgramSupport.Specials.BLANKS)) {

						£Rites.£ritst.eval("TCO");
						£Rites.£ritel.eval(£mu_v5sta05_1.cfgval.qTrim());

						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

							$$tcos.eval(£mu_v5sta05_1.cfgval.qTrim());
						}
					}
				}
			}
		}

		// Cost calculation is turned on whether or not a configuration was read.
		$$gcos.eval("1");
	}

	public void £inizi() {

		// A non-blank language code translates the texts first.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();
		}

		// D01 element "*" supplies the cost type and level that letcos passes to £G55.
		£Rites.£ritst.eval("D01");
		£Rites.£ritel.eval("*");

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			£D0.d01$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			£D0.d01$ds.movel(£Rites.£ritli);
		}

		registro.eval(RPJProgramSupport.Specials.BLANKS);
		$$npro.eval(RPJProgramSupport.Specials.BLANKS);
		$$sepa.eval(qRPJ.qAll("- "));

		$$tit.eval((QString) tit.get(1));

		parcfg();

		// The exit program name is kept only when £Cko returns 0.
		pg_exit.eval("V5STA05_U");

		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");

		£Cko.£cko();

		if (£Cko.£ckor.ne(0)) {

			pg_exit.clear();
		}

		// The PGM element named after the running program drives printing and logging; missing, it
		// leaves pgm$ds blank, which turns both off unless p$form is "1".
		£Rites.£ritst.eval("PGM");
		£Rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp);

		£Rites.£rites();

		pgm$ds.clear();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			pgm$ds.eval(£Rites.£ritli);
		}

		// Each heading is copied left-aligned into a field sized for its column.
		int1.movel((QBufferedElement) int_.get(1), true);

		int2.movel((QBufferedElement) int_.get(2), true);

		int3.movel((QBufferedElement) int_.get(3), true);

		int4.movel((QBufferedElement) int_.get(4), true);

		int5.movel((QBufferedElement) int_.get(5), true);

		int6.movel((QBufferedElement) int_.get(6), true);

		int7.movel((QBufferedElement) int_.get(7), true);

		int8.movel((QBufferedElement) int_.get(8), true);

		int9.movel((QBufferedElement) int_.get(9), true);

		int0.movel((QBufferedElement) int_.get(10), true);

		inta.movel((QBufferedElement) int_.get(11), true);

		intb.movel((QBufferedElement) int_.get(12), true);
	}

	public void £iniztr() {

		// Asks £A£b to translate tit (TIT) and then int_ (INT) into the language ££b£2i. Each
		// array is sent with its element count from qElem and replaced by the returned texts.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TIT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(tit);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tit));

		£A£b.£a£b();

		tit.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(int_);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		£A£b.£a£b();

		int_.eval(£A£b.£a£bio);

	}

	// Copies quantities and document fields from the record into the module areas.
	public void £v5qf() {
		// The row quantities go to £5q 1-5 and the second set to 11-15, where rie_r_v5 reads them
		// after £v5q. The other fields describe the row to £V5.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06,true);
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

}
