/*
 * Looks up a document workflow status by its name and hands back the matching code entry and its
 * Italian description. The caller passes function, method, status and two output fields through
 * the entry parameter list. Only function GET with method STS runs the lookup. The lookup walks
 * two tables in step, one of packed code entries and one of descriptions, until the name matches
 * or a blank entry is reached. A separate initialisation path can replace the descriptions table
 * with a translated copy from an injected module when a B module field is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5FTPA5
 * 
 */
@Program(name = "V5FTPA5")
public class V5FTPA5 extends RPJProgram {

	private static final long serialVersionUID = 1L;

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
	private ua3RITES ritesModule;


	/**
	 * Passed as the object code when the descriptions are sent for translation in £iniztr.
	 */
	@DataDef(length=10, value="V5FTPA5   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;

	// Codici di stato: codice, nome dello stato e flag
	@DataDef(dimension=50, length=100, 
	         values={"0000Unborn                          M",
			"0001Aknowledged                     M",
			"0010WaitingForOriginValidation      M",
			"0011OriginValidated                 M",
			"0012OriginValidationFail          X M",
			"0019OriginValidationException     X M",
			"0020WaitingForContentAttach         M",
			"0021ContentAttached                 M",
			"0029ContentAttachException        X M",
			"0030WaitingForDocumentAttach        M",
			"0031DocumentAttached                M",
			"0039DocumentAttachException       X M",
			"0040WaitingForSign                  M",
			"0041Signed                          M",
			"0049SignException                 X M",
			"0050WaitingForFinalValidation       M",
			"0051FinalValidated                  M",
			"0052FinalValidationFail           X M",
			"0059FinalValidationException      X M",
			"0060WaitingForSend                  M",
			"0061Sended                          M",
			"0069SendException                 X M",
			"0070WaitingForRemoteStatusRequest   M",
			"0071RemoteStatusRequestException    M",
			/* Italian Tax Authority Section 		*/
			"0080SDIDeliveryWait                 M", 
			"0081SDIDelivered                   AS1",
			"0082SDIDeliveryError                M",
			"0083SDIRejected                   X S2",
			"0084SDIOutOfTime                  XAS7",
			"0090SDIToPADeliveryWait             S",
			"0091SDIToPADelivered               AS4",
			"0092SDIToPANotDelivered             S3",
			"0093SDIToPAUndeliverable          X S8",
			"0100PAAccepted                    XAS5",
			"0101PARejected                    XAS6",
			/* Conservation Section		*/
			"0200WaitingForArchive               M",
			"0201Archived                        M",
			"0209ArchiveException                M",
			"0900Completed                       M",
			"0901WaitingForResume                M",
			"0959Interrupted                     M",
			"0999Broken                          M",
			"1000WaitingDispose                  M",
			"1001DisposePending                  M",
			
	})
	private QArray<QCharacter> statusCodes;

	/**
	 * Holds one description for each entry of statusCodes, matched purely by position, because
	 * getsts reads both arrays with the same index. A code that is added, removed or reordered
	 * there needs the same change here. Slots after the last filled entry stay blank, and the
	 * blank in statusCodes is what ends the lookup. £iniztr may overwrite this array with
	 * translated text.
	 */
	@DataDef(dimension=50, length=100,
	         values={
	        	"Documento in acquisizione.",
				"Documento acquisito, regolarmente depositato nel sistema di processo.",
				"Attesa della validazione iniziale.",
				"Il documento è stato validato, lo schema è conforme.",
				"Il documento non è stato validato, lo schema non è conforme.", 
				"Errore durante la validazione del documento, requisiti di validazione non disponibili.", 
				"In attesa di modifica/aggiunta dati al documento.",
				"I dati sono stati modificati/aggiunti.",
				"Errore durante la modifica/aggiunta dati al documento.",
				"In attesa di incapsulare eventuali allegati nel documento.",
				"Allegati incapsulati nel documento.",
				"Errore durante le procedure per incapsulare allegati al documento.",
				"In attesa di applicazione firma XADES al documento.",
				"Documento firmato regolarmente.",
				"Errore durante la firma del documento, requisiti di firma non disponibili.", 
				"In attesa di validazione finale del documento (documento definitivo).",
				"Il documento è stato validato, lo schema è conforme.",
				"Il documento non è stato validato, lo schema non è conforme.", 
				"Errore durante la validazione del documento, requisiti di validazione non disponibili.",
				"Attesa spedizione al sistema di gestione.",
				"Spedito al sistema di gestione.",
				"Errore durante la spedizione al sistema di gestione.",
				"In attesa di aggiornamento stato documento nel flusso documentale.",
				"Errore durante la richiesta stato documento nel flusso documentale.",
				/* Italian Tax Authority Section					*/
				"Attesa di trasmissione documento a SDI.",
				"Documento trasmesso a SDI.",
				"Errore di trasmissione documento a SDI.",
				"SDI ha rigettato il documento, i contenuti non corrispondono allo schema.",
				"SDI ha rigettato il documento per decorrenza dei termini (mancata risposta della PA).",
				"Il documento è in attesa di essere trasmesso da SDI a PA.",
				"Il documento è stato trasmesso da SDI a PA.",
				"Il documento non è stato trasmesso alla PA.",
				"Il documento non può essere trasmesso alla PA.",
				"La PA ha accettato il documento e i relativi contenuti.",
				"La PA non ha accettato il documento per contenuti non corretti (il documento è formalmente corretto)",
				/* Conservation Section											*/
				"Il documento è in attesa di essere archiviato e conservato.",
				"Il documento è stato conservato regolarmente.",
				"Il documento non è stato conservato.",
				"Il flusso documentale è completo.",
				"Un documento in errore è stato risottomessa al flusso, il documento è in attesa di rielaborazione.",
				"Il documento è stato interrotto a seguito di una richiesta del BDP.",
				"Il documento riporta errori irreversibili.",
				"Il documento è in attesa di essere sottomesso ad uno stato di cancellazione.",
				"Il documento ha impostato lo stato di cancellazione ed è in attesa di rimozione definitiva.",
	})
	private QArray<QCharacter> statusDescriptions;

	/**
	 * Input: the state name to look up, such as SDIRejected, and not the numeric code. It is
	 * compared against the 30-character name subfield of each entry.
	 */
	@DataDef(length=100, varying = true)
	private QCharacter status;

	/**
	 * 1-based position shared by both arrays during the lookup; a single byte is enough for the
	 * 50-slot arrays.
	 */
	@DataDef(binaryType = BinaryType.BYTE)
	private QBinary statusIndex;

	/**
	 * Output: the whole matching code entry, seen through StatusDs so that the code, the name and
	 * the flag positions can be read separately.
	 */
	@DataDef(length=100)
	private StatusDs statusData;

	/**
	 * Output: the description at the same position as the matched entry.
	 */
	@DataDef(length=100)
	private QCharacter statusDescription;
	
	/**
	 * Together with method this selects the action; only the pair GET and STS does anything in
	 * _main.
	 */
	@DataDef(length=10)
	private QCharacter function;

	@DataDef(length=10)
	private QCharacter method;


	/**
	 * The order here defines the call interface: callers pass function, method and status, then
	 * the two output fields, in this order.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { 
				this.function,
				this.method,
				this.status,
				this.statusData,
				this.statusDescription	
		};
	}		

	// ***
	// *** main
	// ***
	@Main
	public void _main() {

		// Any other function and method pair skips the lookup, so both outputs keep whatever the
		// caller passed in.
		if (this.function.eq("GET") && this.method.eq("STS")) {
			this.getsts();
		}

		// qINRT is set on after every call, whether or not a lookup ran.
		this.qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/* Procedura  per la conversione da codice a stringa decodificato */
	public void getsts() {

		// Both outputs are cleared before the scan; each step of the loop then overwrites them.
		this.statusData.clear();
		this.statusDescription.clear();

		this.statusIndex.eval(1);
		// The loop stops at the end of the array (qElem gives its element count), at the first
		// blank code entry, or when qRunnable reports false. If no name matches, it ends at the
		// first blank entry, and both outputs hold the last filled entry rather than blanks.
		while (this.qRPJ.qRunnable() && (this.statusIndex.le(this.qRPJ.qElem(this.statusCodes)))  && !this.statusCodes.get(this.statusIndex).eq("")) {

			// Each entry is copied whole before the name test, so on a match the outputs already
			// hold that entry and its description. Example: for status SDIRejected the scan copies
			// entries 1, 2 and so on up to position 28, the entry beginning 0083, whose name
			// subfield holds SDIRejected padded with blanks.
			this.statusData.eval((QString) this.statusCodes.get(this.statusIndex));
			this.statusDescription.eval((QString) this.statusDescriptions.get(this.statusIndex));

			// Only the name subfield is matched; the 4-character code and the flags are not
			// compared.
			if (this.statusData.£v5ftpa5sta.eq(this.status)) {
				break;
			}

			// Moves to the next position in both arrays.
			this.statusIndex.eval(this.statusIndex.i()+1);
		}

	}

	/**
	 * Splits one 100-character code entry by position: characters 1 to 4 are the code, 5 to 34 the
	 * name, and 35, 36, 37 and 38 are four single-character flags. The rest of the 100 characters
	 * has no subfield.
	 */
	public static class StatusDs extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length=4) public QCharacter £v5ftpa5cod;
		@DataDef(length=30) public QCharacter £v5ftpa5sta;
		@DataDef(length=1) public QCharacter £v5ftpa5fin;
		@DataDef(length=1) public QCharacter £v5ftpa5arc;
		@DataDef(length=1) public QCharacter £v5ftpa5tip;
		@DataDef(length=1) public QCharacter £v5ftpa5esi;

	}		

	/**
	 * Inizializzazione: traduce le descrizioni se la lingua è impostata
	 */
	public void £inizi() {

		// Translation runs only when this B module field is not blank, and its value is passed on
		// as £a£bi_li.
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/* Passa l'array delle descrizioni al modulo A£B (funzione TRA) e ne riprende il risultato */
	public void £iniztr() {

		// Every request field of the shared structure is set before the call. Fields not used here
		// are blanked so values from an earlier use of the module do not carry over.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// The object is identified as type OJ*PGM with this program's name.
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("SMDD");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The whole descriptions array goes into the module's £a£bio buffer, together with its
		// element count from qElem.
		this.aModule.£a£bio.eval(this.statusDescriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.statusDescriptions));

		this.aModule.£a£b();

		// The buffer returned by the module replaces the descriptions, so later getsts calls
		// return this text.
		this.statusDescriptions.eval(this.aModule.£a£bio);
	}


}
