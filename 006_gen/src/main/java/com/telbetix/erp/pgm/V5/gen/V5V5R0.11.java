package com.telbetix.erp.pgm.V5.gen;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * Program entry registered under this name; the nested classes below are its record layouts, and
 * each field maps onto the bytes given by its Overlay position (1-based) and DataDef size.
 */
@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	/**
	 * Fixed 99-byte layout. Each decimal takes one byte per digit here, so t$vala (7 digits) spans
	 * bytes 29-35 and the next field starts at 36. Byte 81 belongs to no field, so it is kept but
	 * never read or written by name.
	 */
	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 4)
		public QCharacter t$divr;

		@Overlay(position = 5)
		@DataDef(length = 12)
		public QCharacter t$cc01;

		@Overlay(position = 17)
		@DataDef(length = 12)
		public QCharacter t$cc02;

		@Overlay(position = 29)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$vala;

		@Overlay(position = 36)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$valb;

		@Overlay(position = 43)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$valc;

		@Overlay(position = 50)
		@DataDef(precision = 4)
		public QDecimal t$vald;

		@Overlay(position = 54)
		@DataDef(length = 4)
		public QCharacter t$vale;

		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$valf;

		/**
		 * Twelve digits with three decimals spans bytes 61-72, so the largest value it can hold is
		 * 999999999.999.
		 */
		@Overlay(position = 61)
		@DataDef(precision = 12, scale = 3)
		public QDecimal t$val1;

		/**
		 * Ends at byte 80. Moving t$val4 to 81 would shift every later field and misread stored
		 * records.
		 */
		@Overlay(position = 73)
		@DataDef(length = 8)
		public QCharacter t$val2;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$val4;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$val5;

		/**
		 * Two unsigned-scale digits at 84-85, so values range 0-99 only.
		 */
		@Overlay(position = 84)
		@DataDef(precision = 2)
		public QDecimal t$val6;

		@Overlay(position = 86)
		@DataDef(length = 3)
		public QCharacter t$val7;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$val8;

		/**
		 * Five digits with two decimals at 90-94; t$val0 follows at 95-99 with the same shape,
		 * ending the structure.
		 */
		@Overlay(position = 90)
		@DataDef(precision = 5, scale = 2)
		public QDecimal t$val9;

		@Overlay(position = 95)
		@DataDef(precision = 5, scale = 2)
		public QDecimal t$val0;

	}

	/**
	 * 100 contiguous one-position flags and short codes, bytes 1-100 with no gaps or overlaps.
	 * Inserting a field means renumbering every later position.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;
		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;
		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;
		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;
		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;
		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;
		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;
		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;
		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;
		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;
		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;
		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;
		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;
		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;
		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;
		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;
		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;
		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;
		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;
		/**
		 * Field names with ç or $ are valid Java identifiers and must stay exactly as written so
		 * the mapping by name still matches.
		 */
		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;
		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;
		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;
		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;

	}

	/**
	 * No Overlay annotations, so fields follow one another in declaration order: 8+6+4+6+2 = 26
	 * bytes. Reordering the declarations changes the byte layout.
	 */
	public static class uc7uc7DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 8)
		public QCharacter ççdata;
		@DataDef(length = 6)
		public QCharacter ççperi;
		@DataDef(length = 4)
		public QCharacter ççeser;
		@DataDef(length = 6)
		public QCharacter ççitri;
		/**
		 * Two digits, so the range is 0-99.
		 */
		@DataDef(precision = 2)
		public QDecimal $$mese;

	}

	/**
	 * Declares no fields, so it has zero declared length and exposes nothing by name.
	 */
	public static class XV5RDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// Fixed-width text record: values separated by one-character fields
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		public QCharacter sçperi;
		@DataDef(length = 1)
		public QCharacter sç01;
		@DataDef(length = 3)
		public QCharacter sçcodi;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 30)
		public QCharacter sçdesc;
		@DataDef(length = 1)
		public QCharacter sç02a;
		@DataDef(length = 15)
		public QCharacter sçcodf;
		@DataDef(length = 1)
		public QCharacter sç02b;
		@DataDef(length = 1)
		public QCharacter sçdimi;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 4)
		public QCharacter sçvalu;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 3)
		public QCharacter sçtdoc;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 10)
		public QCharacter sçndoc;
		@DataDef(length = 1)
		public QCharacter sç06;
		/**
		 * Amount columns such as this are 13-character text, not decimals, so any formatting into
		 * them has to fit 13 characters or be truncated by the field length.
		 */
		@DataDef(length = 13)
		public QCharacter sçprov;
		@DataDef(length = 1)
		public QCharacter sç07;
		@DataDef(length = 13)
		public QCharacter sçimpo;
		@DataDef(length = 1)
		public QCharacter sç08;
		@DataDef(length = 13)
		public QCharacter sçrite;
		@DataDef(length = 1)
		public QCharacter sç09;
		@DataDef(length = 13)
		public QCharacter sçanti;
		@DataDef(length = 1)
		public QCharacter sç10;
		@DataDef(length = 13)
		public QCharacter sçdovz;
		@DataDef(length = 1)
		public QCharacter sç11;
		@DataDef(length = 13)
		public QCharacter sçdova;
		@DataDef(length = 1)
		public QCharacter sç12;
		@DataDef(length = 13)
		public QCharacter sçanta;
		@DataDef(length = 1)
		public QCharacter sç16;
		@DataDef(length = 1)
		public QCharacter sçflan;
		@DataDef(length = 1)
		public QCharacter sç17;
		@DataDef(length = 1)
		public QCharacter sçflpp;

	}

	/**
	 * Sequential 153-byte text record. It opens with a 2-character field before the period, and
	 * 18-character text columns are separated by single characters.
	 */
	public static class Euc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter eç01;
		@DataDef(length = 2)
		public QCharacter eçperi;
		@DataDef(length = 1)
		public QCharacter eç02;
		@DataDef(length = 18)
		public QCharacter eçiena;
		@DataDef(length = 1)
		public QCharacter eç03;
		@DataDef(length = 18)
		public QCharacter eçenaz;
		@DataDef(length = 1)
		public QCharacter eç04;
		@DataDef(length = 18)
		public QCharacter eçenag;
		@DataDef(length = 1)
		public QCharacter eç05;
		@DataDef(length = 18)
		public QCharacter eçanaz;
		@DataDef(length = 1)
		public QCharacter eç06;
		@DataDef(length = 18)
		public QCharacter eçprog;
		@DataDef(length = 1)
		public QCharacter eç08;
		/**
		 * The only 20-character column. The widths here are not uniform, so column offsets cannot
		 * be computed as a fixed stride.
		 */
		@DataDef(length = 20)
		public QCharacter eçstat;
		@DataDef(length = 1)
		public QCharacter eç09;
		@DataDef(length = 10)
		public QCharacter eçnfat;
		@DataDef(length = 1)
		public QCharacter eç10;
		@DataDef(length = 10)
		public QCharacter eçdfat;
		@DataDef(length = 1)
		public QCharacter eç11;
		@DataDef(length = 10)
		public QCharacter eçregi;

	}

	/**
	 * Sequential 187-byte text record. The three period blocks (per1/per2/per3) are 6 characters
	 * each, and the amount columns are 17.
	 */
	public static class Fuc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter fç01;
		@DataDef(length = 2)
		public QCharacter fçperi;
		@DataDef(length = 1)
		public QCharacter fç02;
		@DataDef(length = 17)
		public QCharacter fçifir;
		@DataDef(length = 1)
		public QCharacter fç03;
		@DataDef(length = 17)
		public QCharacter fçproi;
		@DataDef(length = 1)
		public QCharacter fç04;
		@DataDef(length = 17)
		public QCharacter fçfirr;
		@DataDef(length = 1)
		public QCharacter fç05;
		@DataDef(length = 6)
		public QCharacter fçper1;
		@DataDef(length = 1)
		public QCharacter fç06;
		@DataDef(length = 17)
		public QCharacter fçlim1;
		@DataDef(length = 1)
		public QCharacter fç07;
		@DataDef(length = 17)
		public QCharacter fçimp1;
		@DataDef(length = 1)
		public QCharacter fç08;
		@DataDef(length = 6)
		public QCharacter fçper2;
		@DataDef(length = 1)
		public QCharacter fç09;
		@DataDef(length = 17)
		public QCharacter fçlim2;
		@DataDef(length = 1)
		public QCharacter fç10;
		@DataDef(length = 17)
		public QCharacter fçimp2;
		@DataDef(length = 1)
		public QCharacter fç11;
		@DataDef(length = 6)
		public QCharacter fçper3;
		@DataDef(length = 1)
		public QCharacter fç12;
		/**
		 * The third block has only an amount column, with no limit column like lim1 and lim2, so
		 * it is shorter than the first two blocks.
		 */
		@DataDef(length = 17)
		public QCharacter fçimp3;
		@DataDef(length = 1)
		public QCharacter fç13;
		@DataDef(length = 17)
		public QCharacter fçtota;

	}

	/**
	 * Sequential 117-byte text record: a 1-character lead field, a 2-character period, then six
	 * 18-character columns, each preceded by a 1-character separator.
	 */
	public static class Iuc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter iç01;
		@DataDef(length = 2)
		public QCharacter içperi;
		@DataDef(length = 1)
		public QCharacter iç02;
		@DataDef(length = 18)
		public QCharacter içiisc;
		@DataDef(length = 1)
		public QCharacter iç03;
		@DataDef(length = 18)
		public QCharacter içprog;
		@DataDef(length = 1)
		public QCharacter iç04;
		@DataDef(length = 18)
		public QCharacter içfisc;
		@DataDef(length = 1)
		public QCharacter iç05;
		@DataDef(length = 18)
		public QCharacter içpisc;
		@DataDef(length = 1)
		public QCharacter iç06;
		@DataDef(length = 18)
		public QCharacter içsisc;
		@DataDef(length = 1)
		public QCharacter iç07;
		@DataDef(length = 18)
		public QCharacter içtisc;

	}

	/**
	 * All four fields share one 8-digit area. xxperi (bytes 1-6) overlaps both xxanno (1-4) and
	 * xxmese (5-6), so assigning any of these changes the others; xxgior holds digits 7-8.
	 */
	public static class DSDATA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 4)
		public QDecimal xxanno;
		/**
		 * Reads the first six digits as a single number, i.e. the xxanno digits followed by the
		 * xxmese digits.
		 */
		@Overlay(position = 1)
		@DataDef(precision = 6)
		public QDecimal xxperi;
		@Overlay(position = 5)
		@DataDef(precision = 2)
		public QDecimal xxmese;
		@Overlay(position = 7)
		@DataDef(precision = 2)
		public QDecimal xxgior;

	}

	/**
	 * Fixed 78-byte layout ending with t$ages at 71-78. t$agea takes six bytes (1-6) for six
	 * digits with three decimals, so its maximum is 999.999.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 6, scale = 3)
		public QDecimal t$agea;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter t$ageb;
		@Overlay(position = 8)
		@DataDef(length = 3)
		public QCharacter t$agec;
		@Overlay(position = 11)
		@DataDef(length = 15)
		public QCharacter t$agef;
		@Overlay(position = 26)
		@DataDef(length = 3)
		public QCharacter t$aged;
		@Overlay(position = 29)
		@DataDef(length = 3)
		public QCharacter t$agee;
		@Overlay(position = 32)
		@DataDef(length = 3)
		public QCharacter t$ageg;
		@Overlay(position = 35)
		@DataDef(length = 8)
		public QCharacter t$ageh;
		@Overlay(position = 43)
		@DataDef(length = 8)
		public QCharacter t$agei;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$agej;
		@Overlay(position = 54)
		@DataDef(length = 1)
		public QCharacter t$agek;
		@Overlay(position = 55)
		@DataDef(length = 3)
		public QCharacter t$agel;
		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$agem;
		@Overlay(position = 61)
		@DataDef(length = 3)
		public QCharacter t$agen;
		/**
		 * Two digits at 64-65, range 0-99.
		 */
		@Overlay(position = 64)
		@DataDef(precision = 2)
		public QDecimal t$ageo;
		@Overlay(position = 66)
		@DataDef(length = 3)
		public QCharacter t$agep;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$ageq;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$ager;
		@Overlay(position = 71)
		@DataDef(length = 8)
		public QCharacter t$ages;

	}

	/**
	 * Only bytes 5, 17-20 and 21-22 are named. Bytes 1-4 and 6-16 are carried in the structure but
	 * have no field.
	 */
	public static class ua3MU_V5V5R0_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$elab;
		/**
		 * Eight digits declared, but u£mesa starts at 21, leaving this field four bytes from
		 * position 17.
		 */
		@Overlay(position = 17)
		@DataDef(precision = 8)
		public QDecimal ufdela;
		@Overlay(position = 21)
		@DataDef(precision = 2)
		public QDecimal u£mesa;

	}

}
