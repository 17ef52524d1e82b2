/*
 * Calls £G30 with the program name, function COS, method MOD, the title txt(1) and the current
 * £mdvto as the code, then writes the returned code back into £mdvto. It then copies the 28 bytes
 * that WorkArea lays over £mdvto into positions 1 to 28 of £udlda through OverlayArea. If £g30cm
 * holds F03 or F12 the program ends with LR on. Otherwise it names V5UTX23B in £udlda, calls £Gpe
 * with F11 as the key, and jumps back to S0MAIN when INKL comes back on. £inizi translates the two
 * text arrays through £A£b when a language is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UTX23A")
public class V5UTX23A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * S0MAIN is the label that _main registers with qLabel and targets with qJump.
	 */
	public enum TAG {
		S0MAIN
	}

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3GPE £Gpe;

	@Inject
	private ua3G30 £G30;

	/**
	 * Ten-character program name, padded with blanks to the field length; £iniztr passes it as the
	 * object code in both translation requests.
	 */
	@DataDef(length = 10, value = "V5UTX23A  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Only the first of the 30 rows is filled; _main sends txt(1) to £G30 as the title, so
	 * translating this array changes the title passed.
	 */
	@DataDef(length = 70, dimension = 30, values = {
			"ADEGUAMENTO TIPO OGGETTO RIGA" })
	private QArray<QCharacter> txt;

	/**
	 * The 19 entries after the header line match WorkArea's fields in count and order: first the
	 * ten-character library, then one-character flags. £iniztr translates this array as the
	 * £G30/£30A table.
	 */
	@DataDef(length = 70, dimension = 200, values = {
			"Libreria                      OJ*LIB              00010 O",
			"STRINGHE DA CERCARE                                      5",
			". R§TIOG                      V 001002            00001",
			". TIOG                        V 001002            00001",
			". £V5PTO                      V 001002            00001",
			". £V5PDE                      V 001002            00001",
			". £G03TO                      V 001002            00001",
			". V5RDOC9L                    V 001002            00001",
			". V5RDOCCL                    V 001002            00001",
			". V5RDOCDL                    V 001002            00001",
			". V5RDOCGL                    V 001002            00001",
			". V5RDOCKL                    V 001002            00001",
			". V5RDOCLL                    V 001002            00001",
			". V5RDOCML                    V 001002            00001",
			". G9AS100F                    V 001002            00001",
			". G9AS101F                    V 001002            00001",
			". V5AS100F                    V 001002            00001",
			". V5AS101F                    V 001002            00001",
			". £V6CTO                      V 001002            00001",
			". WWTIOG                      V 001002            00001", "+",
			"N              No", "               Si" })
	private QArray<QCharacter> £30a;

	/**
	 * WorkArea is laid over £mdvto, so the code that £G30 returns into £mdvto is read field by
	 * field through the w$ names.
	 */
	@Overlay(name = "£mdvto")
	private WorkArea £mu_v5utx23a_1;

	/**
	 * OverlayArea maps the same 28-byte layout onto positions 1 to 28 of £udlda.
	 */
	@Overlay(name = "£udlda")
	private OverlayArea £mu_v5utx23a_2;

	/**
	 * Filled with '0' characters by £ofv to reset a range of indicators.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Receives the F11 key code before the call to £Gpe.
	 */
	@DataDef(length = 1)
	private QCharacter £key;

	@Main
	public void _main() {
		£uimdv();

		qRPJ.qLabel(TAG.S0MAIN);

		£G30.£g30am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G30.£g30fu.movel("COS", true);
		£G30.£g30me.movel("MOD", true);
		£G30.£g30ti.movel(txt.get(1), true);
		£G30.£g30co.movel(£Mdv.£mdvto, true);

		£G30.£g30();

		// Writing £g30co back into £mdvto fills WorkArea, because WorkArea overlays £mdvto. The
		// copies below then move each field into £udlda, for example w$libr into bytes 1 to 10 and
		// w$wwti into byte 28.
		£Mdv.£mdvto.movel(£G30.£g30co, true);
		£mu_v5utx23a_2.u$libr.movel(£mu_v5utx23a_1.w$libr, true);
		£mu_v5utx23a_2.u$rtio.movel(£mu_v5utx23a_1.w$rtio, true);
		£mu_v5utx23a_2.u$tiog.movel(£mu_v5utx23a_1.w$tiog, true);
		£mu_v5utx23a_2.u$v5pt.movel(£mu_v5utx23a_1.w$v5pt, true);
		£mu_v5utx23a_2.u$v5pd.movel(£mu_v5utx23a_1.w$v5pd, true);
		£mu_v5utx23a_2.u$g03t.movel(£mu_v5utx23a_1.w$g03t, true);
		£mu_v5utx23a_2.u$rdo9.movel(£mu_v5utx23a_1.w$rdo9, true);
		£mu_v5utx23a_2.u$rdoc.movel(£mu_v5utx23a_1.w$rdoc, true);
		£mu_v5utx23a_2.u$rdod.movel(£mu_v5utx23a_1.w$rdod, true);
		£mu_v5utx23a_2.u$rdog.movel(£mu_v5utx23a_1.w$rdog, true);
		£mu_v5utx23a_2.u$rdok.movel(£mu_v5utx23a_1.w$rdok, true);
		£mu_v5utx23a_2.u$rdol.movel(£mu_v5utx23a_1.w$rdol, true);
		£mu_v5utx23a_2.u$rdom.movel(£mu_v5utx23a_1.w$rdom, true);
		£mu_v5utx23a_2.u$g9a0.movel(£mu_v5utx23a_1.w$g9a0, true);
		£mu_v5utx23a_2.u$g9a1.movel(£mu_v5utx23a_1.w$g9a1, true);
		£mu_v5utx23a_2.u$v5a0.movel(£mu_v5utx23a_1.w$v5a0, true);
		£mu_v5utx23a_2.u$v5a1.movel(£mu_v5utx23a_1.w$v5a1, true);
		£mu_v5utx23a_2.u$v6ct.movel(£mu_v5utx23a_1.w$v6ct, true);
		£mu_v5utx23a_2.u$wwti.movel(£mu_v5utx23a_1.w$wwti, true);

		// A negated ne means equal, so this branch runs when £g30cm holds either the F03 or the
		// F12 key code; it calls £uimdv and sets LR before returning.
		if (!£G30.£g30cm.ne(£Key.£f03.byteValue())
				|| !£G30.£g30cm.ne(£Key.£f12.byteValue())) {
			£uimdv();

			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Otherwise the next program V5UTX23B, kk value I, the F11 key and 198 in £udtps are all
		// set, with INKK turned on, before £gpe runs.
		£Mub.£udlda.get().£udnpg.movel("V5UTX23B", true);
		£Gpe.£gpekk.movel("I", true);

		qDSP.qINKK.movel(Specials.ON);
		£key.movel(£Key.£f11);
		£Mub.£udlda.get().£udtps.eval(198);
		£Gpe.£gpe();
		// If INKL comes back on after £gpe, control jumps to the S0MAIN label to call £G30 again.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S0MAIN);

			£uimdv();

			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Normal end: call £uimdv once more and set LR.
		£uimdv();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		return;
	}

	/**
	 * Calls £Mdv.£mdv; _main calls this first and again on every return path.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
		return;
	}

	public void £inizi() {
		// A blank ££b£2i means no language is set, so both translations are skipped.
		if (!£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			return;
		}
		£iniztr();
		return;
	}

	/**
	 * Runs two TRA requests on £A£b, one per array. Each copies the array into £a£bio and passes
	 * its element count in £a£bi_ne (30 for txt, 200 for £30a). After £a£b it copies £a£bio back,
	 * so the array's old contents are replaced.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		// All request fields are set again for the second call; only dt changes to £G30 and d1 to
		// £30A.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);

		return;
	}

	public void £ofv() {
		// qAll fills all 20 characters of in20 with '0'; movea at 60 writes them to indicators 60
		// through 79, turning them all off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
		return;
	}

	/**
	 * Field sizes add up to 28 bytes: w$libr takes 10 and each of the 18 flags takes 1, in the
	 * same order as the copies in _main.
	 */
	public static class WorkArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$libr;

		@DataDef(length = 1)
		public QCharacter w$rtio;

		@DataDef(length = 1)
		public QCharacter w$tiog;

		@DataDef(length = 1)
		public QCharacter w$v5pt;

		@DataDef(length = 1)
		public QCharacter w$v5pd;

		@DataDef(length = 1)
		public QCharacter w$g03t;

		@DataDef(length = 1)
		public QCharacter w$rdo9;

		@DataDef(length = 1)
		public QCharacter w$rdoc;

		@DataDef(length = 1)
		public QCharacter w$rdod;

		@DataDef(length = 1)
		public QCharacter w$rdog;

		@DataDef(length = 1)
		public QCharacter w$rdok;

		@DataDef(length = 1)
		public QCharacter w$rdol;

		@DataDef(length = 1)
		public QCharacter w$rdom;

		@DataDef(length = 1)
		public QCharacter w$g9a0;

		@DataDef(length = 1)
		public QCharacter w$g9a1;

		@DataDef(length = 1)
		public QCharacter w$v5a0;

		@DataDef(length = 1)
		public QCharacter w$v5a1;

		@DataDef(length = 1)
		public QCharacter w$v6ct;

		@DataDef(length = 1)
		public QCharacter w$wwti;
	}

	/**
	 * Positions are explicit: u$libr spans 1 to 10, and each flag takes the next byte, from u$rtio
	 * at 11 to u$wwti at 28, matching WorkArea's layout.
	 */
	public static class OverlayArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter u$libr;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter u$rtio;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter u$tiog;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter u$v5pt;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter u$v5pd;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$g03t;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$rdo9;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$rdoc;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$rdod;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter u$rdog;

		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter u$rdok;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter u$rdol;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter u$rdom;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter u$g9a0;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter u$g9a1;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter u$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter u$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$v6ct;

		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter u$wwti;
	}
}
