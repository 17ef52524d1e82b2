package com.telbetix.erp.module.GM.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QSMDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £GMI module: carries out a movement request (GMRRIM0F, its record in £gmid3). ELA TOT moves
 * what the request still lacks (requested less moved, internal unit) with the movement reason
 * £gmimo: a stock transaction (GMTRAN0F: the request's id, article, warehouse and quantity, the next
 * transaction number, today) and the request marked as moved in full. A request that is not in the
 * file or a function it does not know: £gmi35 and 35 on.
 */
public class ua3GMI {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMRRIM0L", userOpen = true)
	private QKSDataSet<GMRRIM0L> requests;
	@FileDef(name = "GMTRAN0F", userOpen = true)
	private QSMDataSet<GMTRAN0F> transactions;

	private QIndicator missing;

	public QIndicator £gmi35;
	@DataDef(length = 5)
	public £GMID1 £gmid1;
	/** The request's record. */
	@DataDef(length = 446)
	public QCharacter £gmid3;
	@DataDef(length = 10)
	public QCharacter £gmifu;
	@DataDef(length = 10)
	public QCharacter £gmime;

	public void £gmi() {
		boolean ok = £gmifu.eq("ELA") && £gmime.eq("TOT");
		if (ok) {
			if (!requests.isOpen())
				requests.open();
			if (!transactions.isOpen())
				transactions.open();
			// The record is built from the caller's image only to get its id for the chain.
			GMRRIM0F asked = (GMRRIM0F) new QDataFactory().createRecord(GMRRIM0F.class, null);
			asked.eval(£gmid3);
			requests.chain(new QBufferedData[] { asked.r£iddm }, missing, true);
			ok = !missing.b();
			if (ok) {
				GMRRIM0L r = requests.get();
				// Example: 10 requested, 4 already moved, gives 6 to move now.
				BigDecimal lacking = r.r£qrui.asBigDecimal().subtract(r.r£qeui.asBigDecimal());
				// With nothing lacking, no transaction is written and the request is left as it
				// is, yet the call still counts as done (35 off).
				if (lacking.signum() > 0) {
					GMTRAN0F t = transactions.get();
					t.clear();
					// The next number is the file's highest plus 1: 120 gives 121, an empty file
					// gives 1.
					t.mçnrtr.eval(last().add(BigDecimal.ONE));
					t.mçiddm.eval(r.r£iddm);
					t.mçarti.eval(r.r£arti);
					t.mçcdmg.eval(r.r£cdmg);
					t.mçqtum.eval(lacking);
					t.mçcamo.eval(£gmid1.£gmimo);
					LocalDateTime now = LocalDateTime.now();
					// The date as year*10000 + month*100 + day, eight digits yyyymmdd.
					t.mçdtre.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
					t.mçusag.eval(QJob.current().getJobReference().getJobUser());
					transactions.write();
					// Moved is set to requested in both units, so a repeated ELA TOT finds nothing
					// lacking.
					r.r£qeui.eval(r.r£qrui);
					r.r£qeuc.eval(r.r£qruc);
					requests.update();
				}
			}
		}
		// Both flags are on for an unknown function or a request not in the file, and off
		// otherwise.
		£gmi35.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The last transaction number, 0 when there is none. */
	private static BigDecimal last() {
		try (PreparedStatement s = QDatabase.connection().prepareStatement("SELECT MAX(m§nrtr) FROM GMTRAN0F");
				ResultSet r = s.executeQuery()) {
			BigDecimal max = r.next() ? r.getBigDecimal(1) : null;
			// MAX over an empty table gives one row holding SQL NULL, which is taken as 0.
			return max == null ? BigDecimal.ZERO : max;
		} catch (SQLException e) {
			// A database error stops the routine as an unchecked exception, not through indicator
			// 35.
			throw new IllegalStateException(e);
		}
	}

	public static class £GMID1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter £gmimo;
	}
}
