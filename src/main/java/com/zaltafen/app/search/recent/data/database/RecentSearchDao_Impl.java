/*
 * Room implementation of RecentSearchDao over the recent_search table: it inserts or replaces a
 * row, deletes by search id, deletes all rows, and reads every row newest first. Each method hands
 * a Callable to CoroutinesRoom.execute and returns its suspend result through the continuation.
 * The three writes ask for a transaction and also open an explicit one. Shared prepared statements
 * are built once in the constructor and are acquired and released on each call. DateConverter maps
 * Instant to a Long column value and back.
 */
package com.zaltafen.app.search.recent.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltafen.app.base.datasource.cachedb.DateConverter;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings( "unchecked" )
public final class RecentSearchDao_Impl implements RecentSearchDao {

	private final RoomDatabase __db;
	private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;
	/**
	 * One converter serves both binding on insert and reading in getAll, so both directions use
	 * the same mapping.
	 */
	private final DateConverter __dateConverter = new DateConverter();
	private final SharedSQLiteStatement __preparedStmtOfDeleteBySavedSearchId;
	private final SharedSQLiteStatement __preparedStmtOfClearAll;

	public RecentSearchDao_Impl( RoomDatabase __db ) {
		this.__db = __db;
		this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>( __db ) {
			@Override
			public String createQuery() {
				// With OR REPLACE, a row that clashes with an existing one on a primary or unique
				// key replaces it instead of failing the insert.
				return "INSERT OR REPLACE INTO `recent_search` (`searchId`,`keyword`,`categoryId`,`provinceId`,`lastSearch`) VALUES (?,?,?,?,?)";
			}

			// Bind indices 1 to 5 follow the column order of the insert query. searchId and
			// keyword bind NULL when absent, while categoryId and provinceId are bound with no
			// null check.
			@Override
			public void bind( SupportSQLiteStatement stmt, RecentSearchEntity value ) {
				if ( value.getSearchId() == null ) {
					stmt.bindNull( 1 );
				} else {
					stmt.bindLong( 1, value.getSearchId() );
				}
				if ( value.getKeyword() == null ) {
					stmt.bindNull( 2 );
				} else {
					stmt.bindString( 2, value.getKeyword() );
				}
				stmt.bindLong( 3, value.getCategoryId() );
				stmt.bindLong( 4, value.getProvinceId() );
				// A lastSearch the converter turns into null is stored as SQL NULL.
				final Long _tmp = __dateConverter.fromInstant( value.getLastSearch() );
				if ( _tmp == null ) {
					stmt.bindNull( 5 );
				} else {
					stmt.bindLong( 5, _tmp );
				}
			}
		};
		this.__preparedStmtOfDeleteBySavedSearchId = new SharedSQLiteStatement( __db ) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM recent_search WHERE searchId = ?";
				return _query;
			}
		};
		this.__preparedStmtOfClearAll = new SharedSQLiteStatement( __db ) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM recent_search";
				return _query;
			}
		};
	}

	@Override
	public Object insert( final RecentSearchEntity recentSearchEntity, Continuation<? super Unit> $continuation ) {
		// setTransactionSuccessful runs only when the insert returns normally; if it throws,
		// endTransaction in finally rolls the write back.
		return CoroutinesRoom.execute( __db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					__insertionAdapterOfRecentSearchEntity.insert( recentSearchEntity );
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, $continuation );
	}

	@Override
	public Object deleteBySavedSearchId( final long searchId, Continuation<? super Unit> $continuation ) {
		return CoroutinesRoom.execute( __db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The statement is acquired before the transaction and released in finally, after
				// endTransaction, so it goes back to the pool even when the delete fails.
				final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySavedSearchId.acquire();
				_stmt.bindLong( 1, searchId );
				__db.beginTransaction();
				try {
					// The deleted-row count is discarded, so an id with no row still completes
					// normally with Unit.
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
					__preparedStmtOfDeleteBySavedSearchId.release( _stmt );
				}
			}
		}, $continuation );
	}

	@Override
	public Object clearAll( Continuation<? super Unit> $continuation ) {
		return CoroutinesRoom.execute( __db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// Takes no bindings; it empties the whole table in one statement under the same
				// commit-or-rollback pattern as the delete above.
				final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
				__db.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
					__preparedStmtOfClearAll.release( _stmt );
				}
			}
		}, $continuation );
	}

	@Override
	public Object getAll( Continuation<? super List<RecentSearchEntity>> $continuation ) {
		// In SQLite, NULL sorts lowest, so with DESC any rows without a lastSearch come last.
		final String _sql = "SELECT * FROM recent_search ORDER BY lastSearch DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0 );
		// false means this read is not wrapped in a transaction.
		return CoroutinesRoom.execute( __db, false, new Callable<List<RecentSearchEntity>>() {
			@Override
			public List<RecentSearchEntity> call() throws Exception {
				final Cursor _cursor = DBUtil.query( __db, _statement, false, null );
				try {
					// Column positions are looked up by name once, before the loop; a missing
					// column makes getColumnIndexOrThrow throw instead of reading the wrong field.
					final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow( _cursor, "searchId" );
					final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow( _cursor, "keyword" );
					final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow( _cursor, "categoryId" );
					final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow( _cursor, "provinceId" );
					final int _cursorIndexOfLastSearch = CursorUtil.getColumnIndexOrThrow( _cursor, "lastSearch" );
					// The list is pre-sized to the cursor's row count.
					final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>( _cursor.getCount() );
					while ( _cursor.moveToNext() ) {
						final RecentSearchEntity _item;
						final Long _tmpSearchId;
						// The isNull check keeps a NULL searchId as null instead of reading it as
						// a number.
						if ( _cursor.isNull( _cursorIndexOfSearchId ) ) {
							_tmpSearchId = null;
						} else {
							_tmpSearchId = _cursor.getLong( _cursorIndexOfSearchId );
						}
						final String _tmpKeyword;
						_tmpKeyword = _cursor.getString( _cursorIndexOfKeyword );
						final int _tmpCategoryId;
						_tmpCategoryId = _cursor.getInt( _cursorIndexOfCategoryId );
						final int _tmpProvinceId;
						_tmpProvinceId = _cursor.getInt( _cursorIndexOfProvinceId );
						final Instant _tmpLastSearch;
						final Long _tmp;
						// lastSearch gets the same NULL handling before the converter turns the
						// Long into an Instant.
						if ( _cursor.isNull( _cursorIndexOfLastSearch ) ) {
							_tmp = null;
						} else {
							_tmp = _cursor.getLong( _cursorIndexOfLastSearch );
						}
						_tmpLastSearch = __dateConverter.toInstant( _tmp );
						_item = new RecentSearchEntity( _tmpSearchId, _tmpKeyword, _tmpCategoryId, _tmpProvinceId, _tmpLastSearch );
						_result.add( _item );
					}
					return _result;
				} finally {
					// Closing the cursor and releasing the query in finally frees both even when
					// reading a row throws.
					_cursor.close();
					_statement.release();
				}
			}
		}, $continuation );
	}
}
