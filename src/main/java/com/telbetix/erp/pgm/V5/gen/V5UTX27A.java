/*
 * Shows an option prompt through g30Module, titled with the first txt element, and unless the user
 * leaves with F03 or F12, calls gpeModule to run program V5UTX27B. If qINKL comes back on, the
 * prompt is shown again. The chosen option passes from £g30co into mdvModule.£mdvto, and its first
 * byte is copied into the first byte of £udlda. £uimdv runs at both ends of _main. £iniztr can
 * replace txt and options with translated texts.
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
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5UTX27A")
public class V5UTX27A extends RPJProgram
{
	private static final long serialVersionUID = 1L;

	/* RPJP support */
	public enum TAG
	{
		S0MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3GPE gpeModule;

	@Inject
	private ua3G30 g30Module;

	/**
	 * Passed as the object code in both text lookups in £iniztr.
	 */
	@DataDef(length=10, value="V5UTX27A  ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Thirty texts of 70 characters; only element 1 has an initial value, and _main uses it as the
	 * prompt title.
	 */
	@DataDef(length=70, dimension=30, values="ADEGUAMENTO TACOA TO")
	private QArray<QCharacter> txt;

	/**
	 * Replaced in £iniztr by the lookup whose dt and d1 are "£G30" and "£30A".
	 */
	@DataDef(length=70, dimension=200, values={"Esecuzione                    V 001002            00001","+","1              Stampa ed Esecuzione","               Solo stampa"})
	private QArray<QCharacter> options;

	public static class MdvtoDataStruct extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$eseg;
	}

	/**
	 * Overlays £mdvto, so w$eseg is its first byte.
	 */
	@Overlay(name = "£mdvto")
	private MdvtoDataStruct mdvtoStruct;

	public static class UdldaDataStruct extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$eseg;
	}

	/**
	 * Overlays £udlda, with u$eseg at position 1.
	 */
	@Overlay(name = "£udlda")
	private UdldaDataStruct udldaStruct;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 1)
	private QCharacter key;

	@Main
	public void _main()
	{
		£uimdv();

		// Target of the qJump below, so the prompt and call repeat from here.
		qRPJ.qLabel(TAG.S0MAIN);

		g30Module.£g30am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g30Module.£g30fu.movel("COS", true);
		g30Module.£g30me.movel("MOD", true);
		g30Module.£g30ti.movel((QBufferedElement)txt.get(1), true);
		// The current £mdvto content goes in, and the returned £g30co is copied back into £mdvto
		// on the next line.
		g30Module.£g30co.movel(mdvModule.£mdvto, true);
		g30Module.£g30();
		mdvModule.£mdvto.movel(g30Module.£g30co, true);
		// Copies the first byte of the returned option into the first byte of £udlda.
		udldaStruct.u$eseg.movel(mdvtoStruct.w$eseg, true);

		// F03 or F12 skips the call and goes straight to the closing £uimdv.
		if (g30Module.£g30cm.ne(keyModule.£f03.byteValue()) && g30Module.£g30cm.ne(keyModule.£f12.byteValue()))
		{
		// Names V5UTX27B as the program for the £gpe call, with £udtps set to 198 just before it.
		muModule.£udlda.get().£udnpg.movel("V5UTX27B", true);

		gpeModule.£gpekk.movel("I", true);
		qDSP.qINKK.movel(RPJProgramSupport.Specials.ON);
		key.movel(keyModule.£f11);
		muModule.£udlda.get().£udtps.eval(198);
		gpeModule.£gpe();

		// With qINKL on, the prompt is shown again using the £mdvto just returned.
		if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON))
		{
			qRPJ.qJump(TAG.S0MAIN);
		}
	}

		// Runs after the loop ends; setting LR on afterwards ends the program.
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Calls mdvModule.£mdv; _main runs it before the prompt and again before ending.
	 */
	public void £uimdv()
	{
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £inizi()
	{
		// Translation is fetched only when ££b£2i is not blank; otherwise txt and options keep
		// their built-in values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		return;
	}

	public void £iniztr()
	{
		// -----------------------------------------------------------------
		// A£BIO -> TXT : Operazioni e testi
		// -----------------------------------------------------------------
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The array goes in through £a£bio with its element count in £a£bi_ne, and the result is
		// copied back over txt.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// -----------------------------------------------------------------
		// A£BIO -> OPTIONS : Operazioni e testi
		// -----------------------------------------------------------------
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(options);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(options));
		aModule.£a£b();
		options.eval(aModule.£a£bio);
	}

	public void £ofv()
	{
		// in20 becomes twenty '0' characters, so the movea from position 60 sets indicators 60
		// through 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);

	}

}
