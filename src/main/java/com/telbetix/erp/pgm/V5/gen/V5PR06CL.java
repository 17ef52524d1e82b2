/*
 * Selects document records by ranges held in the local data area and passes the filtered, ordered
 * result to program V5PR06S. _main copies sixteen LDA slices into fixed-length fields and
 * substitutes them as low/high pairs into an OPNQRYF selection over V5TDOC0F. It then calls the
 * program, closes the query and drops the overrides. The shared override must come before the
 * query so that V5PR06S's open of V5TDOC0F uses the query's open data path rather than the whole
 * file.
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

@Program(name = "V5PR06CL")
public class V5PR06CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
			/**
			 * Each field's length equals the LDA slice it is filled from. Each i-prefixed field
			 * and its f-prefixed partner form the low and high ends of one %RANGE test in the
			 * query below.
			 */
			@DataDef(length=8)
			private QCharacter idela;
				
			@DataDef(length=8)
			private QCharacter fdela;
				
			@DataDef(length=15)
			private QCharacter infat;
				
			@DataDef(length=15)
			private QCharacter fnfat;
				
			@DataDef(length=3)
			private QCharacter itipo;
				
			@DataDef(length=3)
			private QCharacter ftipo;
				
			@DataDef(length=15)
			private QCharacter icodi;
				
			@DataDef(length=15)
			private QCharacter fcodi;
				
			@DataDef(length=3)
			private QCharacter itdoc;
				
			@DataDef(length=3)
			private QCharacter ftdoc;
				
			@DataDef(length=3)
			private QCharacter itmod;
				
			@DataDef(length=3)
			private QCharacter ftmod;
				
			@DataDef(length=10)
			private QCharacter indoc;
				
			@DataDef(length=10)
			private QCharacter fndoc;
				
			@DataDef(length=8)
			private QCharacter iddoc;
				
			@DataDef(length=8)
			private QCharacter fddoc;
				
	@Main
	public void _main() {
		// qSubst takes a 1-based start and a length: bytes 1-52 feed the first six fields, bytes
		// 53-70 are not read, and bytes 71-148 feed the rest, so whoever fills the LDA must use
		// exactly these offsets.
		idela.movel(qRPJ.qBox("*LDA").qSubst(1, 8), true);
		fdela.movel(qRPJ.qBox("*LDA").qSubst(9, 8), true);
		infat.movel(qRPJ.qBox("*LDA").qSubst(17, 15), true);
		fnfat.movel(qRPJ.qBox("*LDA").qSubst(32, 15), true);
		itipo.movel(qRPJ.qBox("*LDA").qSubst(47, 3), true);
		ftipo.movel(qRPJ.qBox("*LDA").qSubst(50, 3), true);
		icodi.movel(qRPJ.qBox("*LDA").qSubst(71, 15), true);
		fcodi.movel(qRPJ.qBox("*LDA").qSubst(86, 15), true);
		itdoc.movel(qRPJ.qBox("*LDA").qSubst(101, 3), true);
		ftdoc.movel(qRPJ.qBox("*LDA").qSubst(104, 3), true);
		indoc.movel(qRPJ.qBox("*LDA").qSubst(107, 10), true);
		fndoc.movel(qRPJ.qBox("*LDA").qSubst(117, 10), true);
		iddoc.movel(qRPJ.qBox("*LDA").qSubst(127, 8), true);
		fddoc.movel(qRPJ.qBox("*LDA").qSubst(135, 8), true);
		// itmod and ftmod are read last, from bytes 143-148, though declared earlier; the order of
		// these moves does not change the result.
		itmod.movel(qRPJ.qBox("*LDA").qSubst(143, 3), true);
		ftmod.movel(qRPJ.qBox("*LDA").qSubst(146, 3), true);
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The eight range tests are joined with &, so a record must pass every one of them to be
		// selected. Selected records come back ordered by T§NFAT, then T§DFAT, T§TDOC and T§NDOC.
		qCMD.qExecute(this, "OPNQRYF FILE((V5TDOC0F)) OPTION(*ALL)                     QRYSLT('T§DFAT=%RANGE('"+"!"+"!&IDELA"+"!"+"!' '"+"!"+"!&FDELA"+"!"+"!')  & T§DTDO=%RANGE('"+"!"+"!&IDDOC"+"!"+"!' '"+"!"+"!&FDDOC"+"!"+"!')        & T§NFAT=%RANGE(\"'"+"!"+"!&INFAT"+"!"+"!'\" \"'"+"!"+"!&FNFAT"+"!"+"!'\")    & T§TCCL=%RANGE(\"'"+"!"+"!&ITIPO"+"!"+"!'\" \"'"+"!"+"!&FTIPO"+"!"+"!'\")    & T§CDCL=%RANGE(\"'"+"!"+"!&ICODI"+"!"+"!'\" \"'"+"!"+"!&FCODI"+"!"+"!'\")    & T§TDOC=%RANGE(\"'"+"!"+"!&ITDOC"+"!"+"!'\" \"'"+"!"+"!&FTDOC"+"!"+"!'\")    & T§TMOD=%RANGE(\"'"+"!"+"!&ITMOD"+"!"+"!'\" \"'"+"!"+"!&FTMOD"+"!"+"!'\")    & T§NDOC=%RANGE(\"'"+"!"+"!&INDOC"+"!"+"!'\" \"'"+"!"+"!&FNDOC"+"!"+"!'\")')  KEYFLD((T§NFAT) (T§DFAT) (T§TDOC) (T§NDOC))");
		qCMD.qExecute(this, "CALL       PGM(V5PR06S)");
		// The exception is swallowed so that the override removal below still runs when there is
		// nothing to close.
		try {qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");}
		catch(OperatingSystemMessageException e) {/*file not open*/}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
