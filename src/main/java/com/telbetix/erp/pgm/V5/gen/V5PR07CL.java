/*
 * Builds a query over V5PROV0F from LDA values, then runs a program whose name is completed at run
 * time, optionally followed by B£COGE. The date window and period flag come from the LDA, and the
 * program suffix comes from the B£IF00 call. The shared override lets the called programs read the
 * query's selected, keyed records.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR07CL")
public class V5PR07CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
			@DataDef(length=8)
			private QCharacter idata;
				
			@DataDef(length=8)
			private QCharacter fdata;
				
			@DataDef(length=1)
			private QCharacter $scel;
				
			@DataDef(length=1)
			private QCharacter $peri;
				
			@DataDef(length=10)
			private QCharacter pgm;
				
			@DataDef(length=2)
			private QCharacter sigla;
				
			@DataDef(length=10)
			private QCharacter $v51f;
				
			@DataDef(length=10)
			private QCharacter $usag;
				
	@Main
	public void _main() {
		idata.movel(qRPJ.qBox("*LDA").qSubst(1, 8), true);
		fdata.movel(qRPJ.qBox("*LDA").qSubst(9, 8), true);
		$scel.movel(qRPJ.qBox("*LDA").qSubst(17, 1), true);
		$peri.movel(qRPJ.qBox("*LDA").qSubst(26, 1), true);
		$usag.movel(qRPJ.qBox("*LDA").qSubst(28, 10), true);
		$v51f.movel(qRPJ.qBox("*LDA").qSubst(38, 10), true);
		qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// $PERI is both ends of its range, so P§FL07 must equal it. P§FL09 must be blank, and
		// P§DFAT must lie between idata and fdata.
		qCMD.qExecute(this, "OPNQRYF FILE((V5PROV0F)) OPTION(*ALL)                 QRYSLT('                                       P§FL07=%RANGE(\"'"+"!"+"!&$PERI"+"!"+"!'\" \"'"+"!"+"!&$PERI"+"!"+"!'\") & P§DFAT=%RANGE('"+"!"+"!&IDATA"+"!"+"!' '"+"!"+"!&FDATA"+"!"+"!')     & P§FL09= \" \"')                                KEYFLD((P§TIPO) (P§PARA) (P§CODI) (P§DFAT) (P§NFAT))");
		// sigla is never loaded from the LDA; its value comes back from this call, which therefore
		// must run before pgm is built. For example, a returned XY makes pgm V5PR07_XY, which uses
		// 9 of its 10 characters.
		qCMD.qExecute(this, "CALL       PGM(B£IF00) PARM('PC' &SIGLA)");
		pgm.movel(qRPJ.qCat(qRPJ.qBox("V5PR07_"), sigla), true);
		qCMD.qExecute(this, "CALL       PGM(&PGM)");
		// Only a $scel of exactly 2 triggers the extra call; any other value, including blank,
		// skips it.
		if($scel.eq("2")) qCMD.qExecute(this, "CALL PGM(B£COGE) PARM(&$V51F &$USAG)");
		try {qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");}
		catch(OperatingSystemMessageException e) {/*file not open*/}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
