package com.telbetix.erp.pgm.SF.gen;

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

@Program(name = "SFIN18CL")
public class SFIN18CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG {
		FINE
	}

	@DataDef(length = 1)
	private QCharacter $azio;

	@DataDef(length = 6)
	private QCharacter $key1;

	@DataDef(length = 6)
	private QCharacter $key2;

	@DataDef(length = 10)
	private QCharacter memb;
	//*  ------------------------------------------------------------
	//*  - inizializzazione LDA
	//*  ------------------------------------------------------------

	@Main
	public void _main() {

		// The LDA layout read here: action at position 1, sort keys at 201 and 207 (six characters
		// each), member name at 897 (ten characters).
		$azio.movel(qRPJ.qBox("*LDA").qSubst(1, 1), true);
		$key1.movel(qRPJ.qBox("*LDA").qSubst(201, 6), true);
		$key2.movel(qRPJ.qBox("*LDA").qSubst(207, 6), true);
		memb.movel(qRPJ.qBox("*LDA").qSubst(897, 10), true);
		qCMD.qExecute(this, "CALL       PGM(B\u00a3SCE4CL)");
		// A blank member name becomes *FIRST, so CLRPFM and OVRDBF always get a member.
		if (memb.eq("          ")) {
			memb.movel("*FIRST", true);
		}
		if ($azio.eq("9")) {
			//* CLEARE L'ARCHIVIO
			try {
				qCMD.qExecute(this, "CLRPFM     FILE(P5SORD0F) MBR(&MEMB)");
			} catch (OperatingSystemMessageException e) {

				String messageName;
				switch (messageName = e.getMessageName()) {
				default:
					// Any message from the clear ends the program at FINE, so SFIN180 never loads
					// into a member that was not emptied.
					qRPJ.qJump(TAG.FINE);
				}

			}
			//* CARICO IL FILE D'APPOGGIO CON I DATI OGGETTO DI ELABORAZIONE,
			//* PRENDENDOLI DAL LOGICO ORIGINALE SOSTITUENDO L'ORDER L. CON IL
			//* FILE D,APPOGGIO P5SORD0F
			qCMD.qExecute(this, "CALL       PGM(SFIN180)");
			// Action 9 only clears and reloads; no override or query is opened on this path.
			qRPJ.qJump(TAG.FINE);
		}
		//* Lavoro sue copie della base dati originale
		//* SOSTITUIRE I LOGICI associati al file ORDER L. e alla riserva de-
		//* gli ORDER ORIGINALI (P5SRIS0L) con i file d,appoggio (P5SORD0F e
		//* P5SRIS0F) , con QUERY.

		qCMD.qExecute(this, "OVRDBF     FILE(P5SORD0F) MBR(&MEMB) SHARE(*YES)" + " OVRSCOPE(*CALLLVL)");
		//* SOSTITUCIONE DEI LOGICI CON LE QUERY
		if ($key2.eq(" ")) {
			// When $key2 is blank, only $key1 orders the records. The selection is the 300
			// characters at LDA 597. The SHARE(*YES) override lets the called programs read
			// through this open.
			qCMD.qExecute(this,
					"OPNQRYF    FILE(P5SORD0F) QRYSLT(%SST" + "(*LDA 597 300)) KEYFLD(&$KEY1)");
		} else {
			qCMD.qExecute(this,
					"OPNQRYF    FILE(P5SORD0F) QRYSLT(%SST"
							+ "(*LDA 597 300)) KEYFLD(&$KEY1 &$KEY2)");
		}
		//*  ---------------------------------------
		//*/ Testo se ho azione 3
		//*  ---------------------------------------
		if ($azio.eq("3")) {
			//*/  ---------------------------------------
			//*     Stampo immagine
			//*/  --------------------------------------
			qCMD.qExecute(this, "CALL SFCI01");
		} else {


			//*/  --------------------------------------
			//*      Visualizzo modifica: ordini della richiesta
			//*/  --------------------------------------
			qCMD.qExecute(this, "CALL PGM(SFIN181)");
		}
		//* cancello gli override
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		//*/ Chiudo il file interrogato con QUERY
		qCMD.qExecute(this, "CLOF       OPNID(P5SORD0F)");

		qRPJ.qLabel(TAG.FINE);
	}

}
